/*
 * Serializable address holding province, city and district names with their codes, and a detail
 * line.
 */
package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AddressVO")
public class AddressVO implements Serializable {

    private String province;

    private String city;

    private String district;

    private String detailAddress;

    private String provinceCode;

    private String cityCode;

    private String districtCode;
}
