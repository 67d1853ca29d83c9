/*
 * Identifies a customer company by merchant id, customer code and credit code, each a plain field
 * with generated accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CustomerCompanyExtDto")
public class CustomerCompanyExtDto implements Serializable {

    private Long merchantId;

    private String customerCode;

    private String creditCode;
}
