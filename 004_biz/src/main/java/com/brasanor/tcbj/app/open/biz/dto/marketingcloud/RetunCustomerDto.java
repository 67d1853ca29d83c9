/*
 * Holds four string values for a customer record: the tenant org id, a parent org id and its name,
 * and a partner id. Each is read and written through a plain getter and setter with no checks.
 */
package com.brasanor.tcbj.app.open.biz.dto.marketingcloud;

import io.swagger.annotations.ApiModelProperty;

/**
 * No field has a default, so any value never set reads back as null.
 */
public class RetunCustomerDto {
    @ApiModelProperty(name = "租户id")
    private String ORG_ID;
    @ApiModelProperty(name = "PAR_ORG_ID")
    private String PAR_ORG_ID;
    @ApiModelProperty(name = "PAR_ORG_NAME")
    private String PAR_ORG_NAME;
    @ApiModelProperty(name = "租户对应品牌方下的经销商id")
    private String PARTNER_ID;

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getPAR_ORG_ID() {
        return PAR_ORG_ID;
    }

    public void setPAR_ORG_ID(String PAR_ORG_ID) {
        this.PAR_ORG_ID = PAR_ORG_ID;
    }

    public String getPAR_ORG_NAME() {
        return PAR_ORG_NAME;
    }

    public void setPAR_ORG_NAME(String PAR_ORG_NAME) {
        this.PAR_ORG_NAME = PAR_ORG_NAME;
    }

    public String getPARTNER_ID() {
        return PARTNER_ID;
    }

    public void setPARTNER_ID(String PARTNER_ID) {
        this.PARTNER_ID = PARTNER_ID;
    }
}
