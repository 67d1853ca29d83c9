package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description: 单品实体对象
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@ApiModel(value = "QueryItemWithoutSuggestedPriceRespDto", description = "QueryItemWithoutSuggestedPriceRespDto")
public class QueryItemWithoutSuggestedPriceRespDto {

    /**
     * 主键
     */
    private String id;

    /**
     * 单品名称
     */
    private String name;

    /**
     * 单品编号
     */
    private String longCode;

    /**
     * 渠道商品ID
     */
    private String thirdPartyId;

    /**
     * 货主ID
     */
    private String organizationId;

}
