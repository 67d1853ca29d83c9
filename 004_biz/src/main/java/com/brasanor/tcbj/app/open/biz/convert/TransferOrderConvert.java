/*
 * Builds the open-API transfer order view from an inventory-center transfer order, its detail
 * lines and its delivery records. The default convert method first copies same-named properties,
 * then sets renamed fields over them. It joins province, city, area and address into one string,
 * treating null parts as empty, so a null city simply drops out. It then derives a readable order
 * source name and maps each detail line and delivery record into its own DTO list.
 */
package com.brasanor.tcbj.app.open.biz.convert;

import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DeliveryInfoDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.TransferOrderDetailDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.TransferOrderDto;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.inventory.constant.ConsignmentConstant;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.Mapper;
import org.springframework.beans.BeanUtils;

@Mapper(componentModel = "spring")
public interface TransferOrderConvert {

    /**
     * All three arguments must be non-null: the order is copied and read directly and both lists
     * are streamed, so a null one fails, while empty lists give empty DTO lists.
     */
    default TransferOrderDto convert(CsTransferOrderRespDto csTransferOrderRespDto,
                                     List<CsTransferOrderDetailRespDto> csTransferOrderDetailRespDtoList,
                                     List<DeliveryInformationRespDto> deliveryInformationRespDtos) {

        TransferOrderDto dto = new TransferOrderDto();
        // Copies matching properties, including orderSrc, which the source-name logic below reads;
        // it runs before the explicit setters so they are not overwritten.
        BeanUtils.copyProperties(csTransferOrderRespDto, dto);

        dto.setBussinessOrderNo(csTransferOrderRespDto.getTransferOrderNo());
        dto.setBussinessOrderType(csTransferOrderRespDto.getType());
        dto.setBussinessOrderStatus(csTransferOrderRespDto.getOrderStatus());
        //入仓货权
        dto.setInCargoRightName(csTransferOrderRespDto.getInOrganization());
        dto.setInCargoRightId(ParamConverter.convertToString(csTransferOrderRespDto.getInOrganizationId()));
        //出仓货权
        dto.setOutCargoRightName(csTransferOrderRespDto.getOutOrganization());
        dto.setOutCargoRightId(ParamConverter.convertToString(csTransferOrderRespDto.getOutOrganizationId()));

        dto.setInLogicalWarehouseCode(csTransferOrderRespDto.getInLogicWarehouseCode());
        dto.setInLogicalWarehouseName(csTransferOrderRespDto.getInLogicWarehouseName());
        dto.setOutLogicalWarehouseCode(csTransferOrderRespDto.getOutLogicWarehouseCode());
        dto.setOutLogicalWarehouseName(csTransferOrderRespDto.getOutLogicWarehouseName());

        //外部单号
        dto.setExternalOrderNo(csTransferOrderRespDto.getPreOrderNo());
        // 详细地址
        dto.setAddress(Optional.ofNullable(csTransferOrderRespDto.getProvince()).orElse("")
                + Optional.ofNullable(csTransferOrderRespDto.getCity()).orElse("")
                + Optional.ofNullable(csTransferOrderRespDto.getArea()).orElse("")
                + Optional.ofNullable(csTransferOrderRespDto.getAddress()).orElse(""));

        // Defaults to OCS and changes only for the exact values EAS or PLAN: orderSrc PLAN gives
        // 调拨计划, while a blank source or any other value, such as WMS, keeps OCS.
        dto.setOrderSrcName("OCS");
        if (StringUtils.isNotBlank(dto.getOrderSrc())) {
            if (StringUtils.equals(dto.getOrderSrc(), "EAS")) {
                dto.setOrderSrcName("EAS");
            } else if (StringUtils.equals(dto.getOrderSrc(), "PLAN")) {
                dto.setOrderSrcName("调拨计划");
            }
        }

        // Detail lines are copied property by property with no renames, keeping their input order.
        List<TransferOrderDetailDto> transferOrderDetailDtos = csTransferOrderDetailRespDtoList.stream().map(it -> {
            TransferOrderDetailDto transferOrderDetailDto = new TransferOrderDetailDto();
            BeanUtils.copyProperties(it, transferOrderDetailDto);
            return transferOrderDetailDto;
        }).collect(Collectors.toList());

        List<DeliveryInfoDto> deliveryInfoDtos = deliveryInformationRespDtos.stream().map(o->{
            DeliveryInfoDto deliveryInfoDto = new DeliveryInfoDto();
            BeanUtils.copyProperties(o,deliveryInfoDto);
            // The type name is looked up in ConsignmentConstant's value map only when a type is
            // set; a type missing from the map gives a null name, and a value that is not a String
            // would throw ClassCastException at the cast.
            if(o.getConsignmentType()!=null){
                deliveryInfoDto.setConsignmentTypeName((String) ConsignmentConstant.CONSIGNMENT_TYPE.valueMap.get(o.getConsignmentType()));
            }
          return deliveryInfoDto;
        }).collect(Collectors.toList());

        dto.setTransferOrderDetailDtoList(transferOrderDetailDtos);
        dto.setDeliveryInfoList(deliveryInfoDtos);
        return dto;
    }
}
