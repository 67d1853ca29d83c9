/*
 * Carries a list of date strings, and neither their format nor the list's size is checked here.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "SaleSpOrderSyncReqDto")
public class SaleSpOrderSyncReqDto implements Serializable {

    private List<String> dates;
}
