/* Stand-in for the maker's framework: the outcome of sending or processing an MQ message ("error" asks for redelivery). */
package com.brasanor.huieryun.mq.vo;

import java.io.Serializable;

public class MessageResponse implements Serializable {

    public static final MessageResponse SUCCESS = new MessageResponse("0", "success", null);
    public static final MessageResponse ERROR = new MessageResponse("-1", "error", null);

    private String resultCode;
    private String resultMsg;
    private String data;

    public MessageResponse() {
    }

    public MessageResponse(String resultCode, String resultMsg, String data) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.data = data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /** The message id of a sent message. */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
