/*
 * Plain request holder for a credit code and an identification string, with hand-written getters
 * and setters and no validation, so either value may be null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

public class CustomerInfoExtReqDto {

    private String creditCode;

    private String identification;

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }
}
