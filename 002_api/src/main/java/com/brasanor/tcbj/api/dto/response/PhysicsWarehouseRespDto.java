/*
 * Response bean adding a warehouse code and name to BaseRespDto; equality also compares the
 * inherited fields.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PhysicsWarehouseRespDto")
public class PhysicsWarehouseRespDto extends BaseRespDto {

    private String code;

    private String name;
}
