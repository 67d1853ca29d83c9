/*
 * Customer record under a seller and organisation: id, code, name, customer type, region names,
 * type, credit code, status and audit status.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "OrgSellerCustomerRespDto")
public class OrgSellerCustomerRespDto implements Serializable {

    private Long id;

    private String code;

    private String name;

    private Long merchantId;

    private String sellerName;

    private Long orgInfoId;

    private String orgName;

    private Long customerTypeId;

    private String customerTypeName;

    private String regionNames;

    private Integer type;

    private String creditCode;

    /**
     * status is an Integer while auditStatus is a String, so the two cannot be compared or copied
     * into each other directly.
     */
    private Integer status;

    private String auditStatus;
}
