/*
 * Generic master-data request whose payload is a list of T, held in a field named LIST.
 */
package com.brasanor.tcbj.center.openapi.api.dto.mdm.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "MdmReqDto", description = "主数据平台请求")
public class MdmReqDto<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Because the field is named LIST, Lombok names the accessors getLIST and setLIST.
     */
    @ApiModelProperty(name = "LIST", value = "数据列表")
    private List<T> LIST;

}
