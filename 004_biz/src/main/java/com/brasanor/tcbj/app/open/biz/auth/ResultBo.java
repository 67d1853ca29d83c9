/*
 * Holds the outcome of one authentication check: a success flag and an error message.
 */
package com.brasanor.tcbj.app.open.biz.auth;

public class ResultBo {

    /**
     * 错误描述
     */
    private String errorMsg;
    /**
     * 校验是否成功状态
     * true 校验通过，false未通过
     */
    private boolean success;

    /**
     * 校验成功标识
     *
     * @return ResultBo
     */
    public static ResultBo successData() {
        // The message is empty here and in build(boolean). On failure, CheckExecutorImpl replaces
        // a blank message with its default 401 JSON.
        return new ResultBo("", true);
    }

    public static ResultBo failData(String errorMsg) {
        return new ResultBo(errorMsg, false);
    }

    /**
     * The argument order is (success, errorMsg), which is the reverse of the constructor's
     * (errorMsg, success).
     */
    public static ResultBo build(boolean success, String errorMsg) {
        return new ResultBo(errorMsg, success);
    }

    public static ResultBo build(boolean success) {
        return new ResultBo("", success);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultBo(String errorMsg, boolean success) {
        this.errorMsg = errorMsg;
        this.success = success;
    }
}
