/*
 * Describes one finance file record: store, app and partner codes, pay type, a text bill date,
 * status, file text and location, and a row count.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SwiftpassFinanceFileReqDto")
public class SwiftpassFinanceFileReqDto implements Serializable {

    private Long id;

    private String code;

    private String storeCode;

    private String appCode;

    private String partnerCode;

    private String payType;

    private String billDate;

    private String fileStatus;

    private String fileText;

    private String fileUri;

    private Integer dataNum;
}
