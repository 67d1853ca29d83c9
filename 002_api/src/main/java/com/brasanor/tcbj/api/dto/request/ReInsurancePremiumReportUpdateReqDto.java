/*
 * Carries an update time as a String, so the type does not check its format.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ReInsurancePremiumReportUpdateReqDto")
public class ReInsurancePremiumReportUpdateReqDto implements Serializable {

    private String updateTime;
}
