/*
 * Holds a user id and name pair, with accessors, equals, hashCode and toString generated by
 * Lombok's @Data.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PCPCustomerSalesmanRespDto")
public class PCPCustomerSalesmanRespDto implements Serializable {

    private Long userId;

    private String name;
}
