/*
 * Declares a MapStruct mapper, exposed as a Spring bean, that turns a sales order search result
 * into a delivery address DTO by lifting the nested order address fields to the top level.
 */
package com.brasanor.tcbj.app.open.biz.convert;

import com.brasanor.tcbj.api.dto.response.es.SaleOrderRespEsVo;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderDeliveryAddressDto;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public interface SaleOrderConvert {
    @Mappings({
            // Source district goes to county and districtCode to countyCode; fields with matching
            // names are mapped without being listed here.
            @Mapping(target = "province", source = "orderAddress.province"),
            @Mapping(target = "provinceCode", source = "orderAddress.provinceCode"),
            @Mapping(target = "city", source = "orderAddress.city"),
            @Mapping(target = "cityCode", source = "orderAddress.cityCode"),
            @Mapping(target = "county", source = "orderAddress.district"),
            @Mapping(target = "countyCode", source = "orderAddress.districtCode"),
            @Mapping(target = "detailAddress", source = "orderAddress.detailAddress")
    })
    OrderDeliveryAddressDto convert(SaleOrderRespEsVo vo);
}
