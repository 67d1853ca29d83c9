/*
 * One item of a package activity: item and activity ids, an SKU code, a count and a picture
 * string. Lombok @Data generates accessors and equality, and num is nullable with no bound.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CombinedPackageActivityItemRespDto")
public class CombinedPackageActivityItemRespDto implements Serializable {

    private Long itemId;

    private Long activityId;

    private String skuCode;

    private Integer num;

    private String picture;
}
