// Stand-in for the Tencent TBS document reader SDK (com.tencent.tbs.reader, not served by any
// registry): the reader's callback, as ScannerDocPrevTbsWidget implements it.
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer action, Object data, Object extra);
}
