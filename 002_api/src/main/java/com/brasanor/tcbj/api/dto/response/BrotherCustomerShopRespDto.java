/*
 * Shop record that adds a status, a name, and seller, organisation and customer ids with their
 * names to BaseRespDto. With callSuper = true, equality also needs the inherited fields to match.
 * Each id sits next to its name, and nothing here keeps the two in step.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BrotherCustomerShopRespDto")
public class BrotherCustomerShopRespDto extends BaseRespDto {

    private Integer status;

    private String name;

    private Long sellerId;

    private String sellerName;

    private Long organizationId;

    private String organizationName;

    private Long customerId;

    private String customerName;
}
