/*
 * Stand-in for the iPayNow plugin's pay result (com.ipaynow.plugin): the code and message the app
 * reads.
 */
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {
    public String respCode;
    public String respMsg;
}
