/*
 * Address held as parallel name and code strings, added to the fields of BaseRespDto. Because of
 * callSuper = true, equals and hashCode also run the superclass versions, so two addresses with
 * equal parts can still differ on inherited fields.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AddressRespDto")
public class AddressRespDto extends BaseRespDto {

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String district;

    private String districtCode;

    private String streetCode;

    private String detailAddress;
}
