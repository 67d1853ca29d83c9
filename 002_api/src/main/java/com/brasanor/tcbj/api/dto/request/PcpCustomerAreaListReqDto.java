/*
 * Describes a customer area entry with code, parent code, level, sort order and top id, plus an
 * org info id.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PcpCustomerAreaListReqDto")
public class PcpCustomerAreaListReqDto implements Serializable {

    private String code;

    private String name;

    private Long orgInfoId;

    private Integer level;

    private String parentCode;

    private Long topId;

    private Integer sort;
}
