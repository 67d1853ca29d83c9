/*
 * Serializable Lombok data holder for one string check result: document and Eas sale order
 * numbers, string and long codes, the Long easNum and pcpNum, an Integer status and an extension
 * string.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import java.io.Serializable;
import lombok.Data;

@Data
public class StringCheckResultVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String documentNo;

    private Long easNum;

    private String easSaleOrderNo;

    private String extension;

    private String longCode;

    private Long pcpNum;

    private Integer status;

    private String stringCode;
}
