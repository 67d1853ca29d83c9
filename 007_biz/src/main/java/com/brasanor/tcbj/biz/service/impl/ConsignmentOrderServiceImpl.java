/*
 * Provides create, update, logical delete, lookup and paged query operations for consignment
 * orders. Each operation converts between request or response DTOs and ConsignmentOrderEo through
 * DtoHelper, and storage goes through ConsignmentOrderDas. The waybill report query is the
 * involved path. Optional warehouse-name filters are first resolved into consignment-number lists
 * on the request DTO, and then the DAS runs the paged query. The page's rows are then enriched in
 * memory from delivery addresses, receive addresses and linked transfer orders, each loaded in one
 * batched IN query. Delivery info for business numbers is read separately through
 * ConsignmentOrderDeliveryInfoMapper.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderQueryVo;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportReDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.tcbj.biz.service.IConsignmentOrderService;
import com.brasanor.tcbj.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.tcbj.dao.das.ConsignmentOrderDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderEo;
import com.brasanor.tcbj.dao.mapper.ConsignmentOrderDeliveryInfoMapper;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.constant.ConsignmentConstant;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ConsignmentOrderServiceImpl implements IConsignmentOrderService {

	@Resource
	private ConsignmentOrderDas consignmentOrderDas;
	@Resource
	private ConsignmentOrderAddressDas consignmentOrderAddressDas;

	@Autowired
	ConsignmentOrderDeliveryInfoMapper consignmentOrderDeliveryInfoMapper;

	@Override
	public Long addConsignmentOrder(ConsignmentOrderReqDto addReqDto) {
		// The returned id is whatever the entity holds after insert, so it stays null unless the
		// insert fills it in on this same object.
		ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
		DtoHelper.dto2Eo(addReqDto, consignmentOrderEo);
		consignmentOrderDas.insert(consignmentOrderEo);
		return consignmentOrderEo.getId();
	}

	@Override
	public void modifyConsignmentOrder(ConsignmentOrderReqDto modifyReqDto) {
		// The entity starts empty, so the update carries only what DtoHelper copied from the
		// request DTO.
		ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
		DtoHelper.dto2Eo(modifyReqDto, consignmentOrderEo);
		consignmentOrderDas.updateSelective(consignmentOrderEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeConsignmentOrder(String ids, Long instanceId) {
		// ids is a comma-separated list such as "3,7,12" and each piece is deleted in turn. A
		// blank or non-numeric piece makes Long.valueOf throw NumberFormatException, and
		// rollbackFor Exception then undoes the deletes already made in this loop.
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			consignmentOrderDas.logicDeleteById(Long.valueOf(id));
		}
	}

	@Override
	public ConsignmentOrderRespDto queryById(Long id) {
		// The lookup result is not checked for null before conversion, and a new response DTO is
		// always returned.
		ConsignmentOrderEo consignmentOrderEo = consignmentOrderDas.selectByPrimaryKey(id);
		ConsignmentOrderRespDto consignmentOrderRespDto = new ConsignmentOrderRespDto();
		DtoHelper.eo2Dto(consignmentOrderEo, consignmentOrderRespDto);
		return consignmentOrderRespDto;
	}

	@Override
	public PageInfo<ConsignmentOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		// filter is a JSON string holding ConsignmentOrderReqDto fields, turned here into the
		// example entity that selectPage matches on.
		ConsignmentOrderReqDto consignmentOrderReqDto = JSON.parseObject(filter, ConsignmentOrderReqDto.class);
		ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
		DtoHelper.dto2Eo(consignmentOrderReqDto, consignmentOrderEo);
		PageInfo<ConsignmentOrderEo> eoPageInfo = consignmentOrderDas.selectPage(consignmentOrderEo, pageNum, pageSize);
		PageInfo<ConsignmentOrderRespDto> dtoPageInfo = new PageInfo();
		// Page metadata is copied with list and navigatepageNums excluded, and the list is then
		// replaced with the converted DTOs of the same page.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<ConsignmentOrderRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ConsignmentOrderRespDto.class);
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	@Override
	public PageInfo<ConsignmentOrderReportRespDto> queryWaybillListPage(ConsignmentOrderReportReDto dto) {

		// 仓库名称模糊搜索
		if (StringUtils.isNotBlank(dto.getPhysicsWarehouseName())) {
			// Only delivery-type addresses are matched by partial warehouse name. When none match,
			// an empty PageInfo is returned at once, since no order could pass this filter.
			List<ConsignmentOrderAddressEo> addressEos = consignmentOrderAddressDas.filter()
					.like("physics_warehouse_name", dto.getPhysicsWarehouseName())
					.eq("address_type", "delivery")
					.list();
			if (!CollectionUtil.isNotEmpty(addressEos)) {
				return new PageInfo<>();
			} else {
				List<String> consignmentNoList = addressEos.stream()
						.map(ConsignmentOrderAddressEo::getConsignmentNo)
						.collect(Collectors.toList());
				// The matched numbers reach the DAS query through the request DTO, so the caller's
				// DTO is changed in place.
				dto.setConsignmentNoList(consignmentNoList);
			}
		}

		if (StringUtils.isNotBlank(dto.getTransportPhysicsWarehouseName())) {
			// Unlike the filter above, this name is matched on consignment order rows themselves,
			// and their numbers are handed over as transferConsignmentNoList. No match again ends
			// the method with an empty page.
			List<ConsignmentOrderEo> physicsEos = consignmentOrderDas.filter()
					.like("physics_warehouse_name", dto.getTransportPhysicsWarehouseName())
					.list();
			if (!CollectionUtil.isNotEmpty(physicsEos)) {
				return new PageInfo<>();
			} else {
				List<String> consignmentNoList = physicsEos.stream()
						.map(ConsignmentOrderEo::getConsignmentNo)
						.collect(Collectors.toList());
				dto.setTransferConsignmentNoList(consignmentNoList);
			}
		}

		// Both name filters can be active together, and reaching this call means every active
		// filter found at least one number.
		PageInfo<ConsignmentOrderQueryVo> pageInfo = consignmentOrderDas.queryWaybillListPage(dto);

		// These two lists come from the current page only and drive the batch lookups below.
		// transferConsignmentNos holds one entry per row, including rows whose transfer number is
		// null or blank.
		List<String> consignmentNos = pageInfo.getList().stream()
				.map(ConsignmentOrderQueryVo::getConsignmentNo)
				.collect(Collectors.toList());
		List<String> transferConsignmentNos = pageInfo.getList().stream()
				.map(ConsignmentOrderQueryVo::getTransferConsignmentNo)
				.collect(Collectors.toList());


		// The maps start empty so the row mapping below can call containsKey even when no lookup
		// ran.
		Map<String, ConsignmentOrderEo> transferEoMap = new HashMap<>();
		Map<String, ConsignmentOrderAddressEo> deliveryAddressEoMap = new HashMap<>();
		Map<String, ConsignmentOrderAddressEo> receiveAddressEoMap = new HashMap<>();
		if (CollectionUtil.isNotEmpty(consignmentNos)) {

			// There is one query per address type for the whole page rather than one per row.
			List<ConsignmentOrderAddressEo> deliveryEoList = consignmentOrderAddressDas.filter()
					.in("consignment_no", consignmentNos)
					.eq("address_type", "delivery")
					.list();
			List<ConsignmentOrderAddressEo> receiveEoList = consignmentOrderAddressDas.filter()
					.in("consignment_no", consignmentNos)
					.eq("address_type", "receive")
					.list();
			if (CollectionUtil.isNotEmpty(deliveryEoList)) {
				// The (k1, k2) -> k1 merge keeps the first address returned when a consignment
				// number has several, instead of throwing IllegalStateException on the duplicate
				// key.
				Map<String, ConsignmentOrderAddressEo> orderAddressEoMap = deliveryEoList.stream()
						.collect(Collectors.toMap(ConsignmentOrderAddressEo::getConsignmentNo, Function.identity(), (k1, k2) -> k1));
				deliveryAddressEoMap.putAll(orderAddressEoMap);
			}
			if (CollectionUtil.isNotEmpty(receiveEoList)) {
				Map<String, ConsignmentOrderAddressEo> orderAddressEoMap = receiveEoList.stream()
						.collect(Collectors.toMap(ConsignmentOrderAddressEo::getConsignmentNo, Function.identity(), (k1, k2) -> k1));
				receiveAddressEoMap.putAll(orderAddressEoMap);
			}
		}
		if (CollectionUtil.isNotEmpty(transferConsignmentNos)) {
			// Transfer orders are found by their own consignment_no, so each row can show the
			// warehouse of the order named by its transfer number.
			List<ConsignmentOrderEo> transferConsignmentOrderEos = consignmentOrderDas.filter()
					.in("consignment_no", transferConsignmentNos)
					.list();
			if (CollectionUtil.isNotEmpty(transferConsignmentOrderEos)) {
				Map<String, ConsignmentOrderEo> orderEoMap = transferConsignmentOrderEos.stream()
						.collect(Collectors.toMap(ConsignmentOrderEo::getConsignmentNo, Function.identity(), (k1, k2) -> k1));
				transferEoMap.putAll(orderEoMap);
			}
		}

		PageInfo<ConsignmentOrderReportRespDto> dtoPageInfo = new PageInfo();
		CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list", "navigatepageNums");
		// Each row starts as a property copy of the query VO before its display fields are filled
		// in. A row absent from a map keeps what the copy gave it.
		List<ConsignmentOrderReportRespDto> dtoList = pageInfo.getList().stream().map(o -> {
			ConsignmentOrderReportRespDto vo = new ConsignmentOrderReportRespDto();
			BeanUtils.copyProperties(o, vo);

			// ifTransport is "是" when the row has a non-blank transfer number, otherwise "否".
			if (StringUtils.isNotBlank(o.getTransferConsignmentNo())) {
				vo.setIfTransport("是");
			} else {
				vo.setIfTransport("否");
			}

			// Codes are translated through the ConsignmentConstant value maps. A null code skips
			// the lookup, and a code missing from a map leaves a null name.
			if (null != o.getConsignmentType()) {
				vo.setConsignmentTypeName(ConsignmentConstant.CONSIGNMENT_TYPE.valueMap.get(o.getConsignmentType()));
			}
			if (null != o.getOrderStatus()) {
				vo.setOrderStatusName(ConsignmentConstant.ORDER_STATUS.valueMap.get(o.getOrderStatus()));
			}
			if (deliveryAddressEoMap.containsKey(o.getConsignmentNo())) {
				ConsignmentOrderAddressEo addressEo = deliveryAddressEoMap.get(o.getConsignmentNo());
				vo.setPhysicsWarehouseName(addressEo.getPhysicsWarehouseName());
				vo.setPhysicsWarehouseCode(addressEo.getPhysicsWarehouseCode());
				StringBuilder stringBuilder = new StringBuilder();
				// StringBuilder appends a null part as the text "null", which replace then strips.
				// For example, "Zhejiang" + null + "Xihu" becomes "ZhejiangnullXihu" and then
				// "ZhejiangXihu".
				vo.setPhysicsProvinceAddress(String.valueOf(stringBuilder.append(addressEo.getProvinceName()).append(addressEo.getCityName()).append(addressEo.getDistrictName())).replace("null", ""));
				vo.setPhysicsDetailAddress(addressEo.getDetailAddress());
				vo.setPhysicsContacts(addressEo.getPerson());
				vo.setPhysicsPhone(addressEo.getPhone());
			}

			// The receive address fills the waybill contact fields, with its region text built the
			// same way as for delivery.
			if (receiveAddressEoMap.containsKey(o.getConsignmentNo())) {
				ConsignmentOrderAddressEo receiveAddressEo = receiveAddressEoMap.get(o.getConsignmentNo());
				vo.setWaybillPerson(receiveAddressEo.getPerson());
				vo.setWaybillPhone(receiveAddressEo.getPhone());
				StringBuilder stringBuilder = new StringBuilder();
				vo.setWaybillProvinceAddress(String.valueOf(stringBuilder.append(receiveAddressEo.getProvinceName()).append(receiveAddressEo.getCityName()).append(receiveAddressEo.getDistrictName())).replace("null", ""));
				vo.setWaybillDetailAddress(receiveAddressEo.getDetailAddress());
			}

			// Transport warehouse fields are set only when the row has a transfer number and that
			// order was found in the batch lookup.
			if (StringUtils.isNotBlank(o.getTransferConsignmentNo()) && transferEoMap.containsKey(o.getTransferConsignmentNo())) {
				ConsignmentOrderEo eo = transferEoMap.get(o.getTransferConsignmentNo());
				vo.setTransportPhysicsWarehouseCode(eo.getPhysicsWarehouseCode());
				vo.setTransportPhysicsWarehouseName(eo.getPhysicsWarehouseName());
			}

			return vo;
		}).collect(Collectors.toList());
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	@Override
	public List<ConsignmentOrderDeliveryInfoRespDto> queryDeliveryInfoByBusinessNoList(List<String> businessNoList) {
		// A null or empty list returns a new empty list without querying, so no empty IN condition
		// is ever built.
		if (CollectionUtil.isEmpty(businessNoList)) {
			return Lists.newArrayList();
		}
		// Rows are limited to the given business numbers and to those whose dr equals
		// YesNoHelper.NO.
		List<ConsignmentOrderDeliveryInfoEo> consignmentOrderDeliveryInfoEos = consignmentOrderDeliveryInfoMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderDeliveryInfoEo.class)
				.in(ConsignmentOrderDeliveryInfoEo::getBusinessNo, businessNoList)
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtil.isEmpty(consignmentOrderDeliveryInfoEos)) {
			return Lists.newArrayList();
		}

		List<ConsignmentOrderDeliveryInfoRespDto> respDtoList = Lists.newArrayList();
		// copyCollection fills respDtoList with one ConsignmentOrderDeliveryInfoRespDto per
		// entity, keeping the query order.
		CubeBeanUtils.copyCollection(respDtoList, consignmentOrderDeliveryInfoEos, ConsignmentOrderDeliveryInfoRespDto.class);
		return respDtoList;
	}
}
