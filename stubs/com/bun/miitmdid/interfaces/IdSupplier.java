// Stand-in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid, not served by a registry here):
// the device identifiers the SDK hands back.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
