/*
 * Result DTO for re-signing a settlement onboarding protocol. It inherits all fields of
 * ProtocolInfoRespDto and adds a relationId, with Lombok getters and setters.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.response;

import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 *  结算进件协议重签署返回对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "ResignProtocolRespDto", description = "结算进件协议重签署返回对象")
public class ResignProtocolRespDto extends ProtocolInfoRespDto {

    private String relationId;
}
