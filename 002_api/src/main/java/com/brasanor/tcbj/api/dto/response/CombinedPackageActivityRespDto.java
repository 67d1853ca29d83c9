/*
 * Package activity with its remaining stock, shopping-cart link and a list of item beans, where
 * each element's equals takes part in list equality in order.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "CombinedPackageActivityRespDto")
public class CombinedPackageActivityRespDto implements Serializable {

    private Long activityId;

    private Long remainingStock;

    private Integer shoppingCartItemNum;

    private Long shoppingCartItemId;

    private List<CombinedPackageActivityItemRespDto> activityItemRespDtos;

    private String conditionParams;

    /**
     * These three fields are typed Object, so they accept any value, and their serialized form and
     * equality depend on the runtime type that is stored.
     */
    private Object thresholdType;

    private Object promotionType;

    private Object packagePrice;
}
