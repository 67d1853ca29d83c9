/*
 * Implements the sales order address mapping by hand in the shape MapStruct produces. convert
 * builds a new delivery address DTO and fills each of its seven address fields through a private
 * helper. Each helper walks from the order to its address and returns null at the first missing
 * link. Customer code and name are copied straight from the order. The class holds no fields, so
 * calls share no state.
 */
package com.brasanor.tcbj.app.open.biz.convert;

import com.brasanor.tcbj.api.dto.response.es.AddressVO;
import com.brasanor.tcbj.api.dto.response.es.SaleOrderRespEsVo;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderDeliveryAddressDto;

import org.springframework.stereotype.Component;

@Component
public class SaleOrderConvertImpl implements SaleOrderConvert {

    @Override
    public OrderDeliveryAddressDto convert(SaleOrderRespEsVo vo) {
        // A null order yields a null DTO rather than an empty one, so callers must check the
        // result before reading its fields.
        if ( vo == null ) {
            return null;
        }

        OrderDeliveryAddressDto orderDeliveryAddressDto = new OrderDeliveryAddressDto();

        orderDeliveryAddressDto.setProvince( voOrderAddressProvince( vo ) );
        orderDeliveryAddressDto.setProvinceCode( voOrderAddressProvinceCode( vo ) );
        orderDeliveryAddressDto.setCity( voOrderAddressCity( vo ) );
        orderDeliveryAddressDto.setCityCode( voOrderAddressCityCode( vo ) );
        // District and district code fill the county fields, following the renames declared on the
        // interface.
        orderDeliveryAddressDto.setCounty( voOrderAddressDistrict( vo ) );
        orderDeliveryAddressDto.setCountyCode( voOrderAddressDistrictCode( vo ) );
        orderDeliveryAddressDto.setDetailAddress( voOrderAddressDetailAddress( vo ) );
        // Customer fields need no guard because vo is already known to be non-null; a null
        // customer code simply stays null.
        orderDeliveryAddressDto.setCustomerCode( vo.getCustomerCode() );
        orderDeliveryAddressDto.setCustomerName( vo.getCustomerName() );

        return orderDeliveryAddressDto;
    }

    /**
     * Returns the province of the order address, or null when either the order or its address is
     * null; the last null check returns the same null the getter gave, so the result equals
     * getProvince() whenever an address exists.
     */
    private String voOrderAddressProvince(SaleOrderRespEsVo saleOrderRespEsVo) {
        if ( saleOrderRespEsVo == null ) {
            return null;
        }
        AddressVO orderAddress = saleOrderRespEsVo.getOrderAddress();
        // An order without an address gives null for every address field, while the customer
        // fields are still copied.
        if ( orderAddress == null ) {
            return null;
        }
        String province = orderAddress.getProvince();
        if ( province == null ) {
            return null;
        }
        return province;
    }

    /**
     * This and the five helpers below repeat the province pattern for their own field, guarding
     * the order and its address separately so a missing address never throws.
     */
    private String voOrderAddressProvinceCode(SaleOrderRespEsVo saleOrderRespEsVo) {
        if ( saleOrderRespEsVo == null ) {
            return null;
        }
        AddressVO orderAddress = saleOrderRespEsVo.getOrderAddress();
        if ( orderAddress == null ) {
            return null;
        }
        String provinceCode = orderAddress.getProvinceCode();
        if ( provinceCode == null ) {
            return null;
        }
        return provinceCode;
    }

    private String voOrderAddressCity(SaleOrderRespEsVo saleOrderRespEsVo) {
        if ( saleOrderRespEsVo == null ) {
            return null;
        }
        AddressVO orderAddress = saleOrderRespEsVo.getOrderAddress();
        if ( orderAddress == null ) {
            return null;
        }
        String city = orderAddress.getCity();
        if ( city == null ) {
            return null;
        }
        return city;
    }

    private String voOrderAddressCityCode(SaleOrderRespEsVo saleOrderRespEsVo) {
        if ( saleOrderRespEsVo == null ) {
            return null;
        }
        AddressVO orderAddress = saleOrderRespEsVo.getOrderAddress();
        if ( orderAddress == null ) {
            return null;
        }
        String cityCode = orderAddress.getCityCode();
        if ( cityCode == null ) {
            return null;
        }
        return cityCode;
    }

    private String voOrderAddressDistrict(SaleOrderRespEsVo saleOrderRespEsVo) {
        if ( saleOrderRespEsVo == null ) {
            return null;
        }
        AddressVO orderAddress = saleOrderRespEsVo.getOrderAddress();
        if ( orderAddress == null ) {
            return null;
        }
        String district = orderAddress.getDistrict();
        if ( district == null ) {
            return null;
        }
        return district;
    }

    private String voOrderAddressDistrictCode(SaleOrderRespEsVo saleOrderRespEsVo) {
        if ( saleOrderRespEsVo == null ) {
            return null;
        }
        AddressVO orderAddress = saleOrderRespEsVo.getOrderAddress();
        if ( orderAddress == null ) {
            return null;
        }
        String districtCode = orderAddress.getDistrictCode();
        if ( districtCode == null ) {
            return null;
        }
        return districtCode;
    }

    private String voOrderAddressDetailAddress(SaleOrderRespEsVo saleOrderRespEsVo) {
        if ( saleOrderRespEsVo == null ) {
            return null;
        }
        AddressVO orderAddress = saleOrderRespEsVo.getOrderAddress();
        if ( orderAddress == null ) {
            return null;
        }
        String detailAddress = orderAddress.getDetailAddress();
        if ( detailAddress == null ) {
            return null;
        }
        return detailAddress;
    }
}
