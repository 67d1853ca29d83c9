/*
 * Password change request holding the user id, the old password, the new password and its
 * confirmation as plain strings. Nothing here checks that newPass equals confirmNewPass or that
 * any field is set.
 */
package com.brasanor.tcbj.portal.svr.dto.request;

/**
 * 营销云修改密码请求
 */
public class UserPasswordRequestDto {
    private String userId;
    private String oldPass;
    private String newPass;
    private String confirmNewPass;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOldPass() {
        return oldPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public String getConfirmNewPass() {
        return confirmNewPass;
    }

    public void setConfirmNewPass(String confirmNewPass) {
        this.confirmNewPass = confirmNewPass;
    }
}
