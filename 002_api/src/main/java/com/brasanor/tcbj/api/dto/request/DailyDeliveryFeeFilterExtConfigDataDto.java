/*
 * A serializable code and name pair with generated accessors, equals and hashCode.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "DailyDeliveryFeeFilterExtConfigDataDto")
public class DailyDeliveryFeeFilterExtConfigDataDto implements Serializable {

    private String code;

    private String name;
}
