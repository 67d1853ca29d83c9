/*
 * Identifies a salesman by user id and name, and either may be null.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PCPCustomerSalesmanReqDto")
public class PCPCustomerSalesmanReqDto implements Serializable {

    private Long userId;

    private String name;
}
