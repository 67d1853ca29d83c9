/*
 * Serves logic-warehouse inventory: single-row add, update, delete and lookup; paged and count
 * queries over inventory totals; per-cargo and per-SKU availability sums; grouping by production
 * month; and paged inspection-release queries. Many read methods first write a permission selector
 * and counter into the thread's ServiceContext, then hand the request to a Das or mapper.
 * Warehouse-related filters in list queries are resolved into a logic warehouse code list in up to
 * two stages: physical warehouse, then warehouse relation, then logic warehouse. Several methods
 * change the request DTO they are given before using it. Results become response DTOs through bean
 * copying, plus in-memory BigDecimal sums where quantities are combined.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.AbstractWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.sap.interceptor.context.SapServiceContextProvider;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.api.dto.request.CargoInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseLogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryListReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicalInventoryListPageParams;
import com.brasanor.tcbj.api.dto.request.PhysicalInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryBatchReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryListRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicalInventoryCountPageVO;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyConfigRespDto;
import com.brasanor.tcbj.api.dto.response.SkuInventoryBatchRespDto;
import com.brasanor.tcbj.api.dto.response.SkuInventoryRespDto;
import com.brasanor.tcbj.biz.service.ILogicInventoryService;
import com.brasanor.tcbj.biz.service.IRpAllotLoseEfficacyConfigService;
import com.brasanor.tcbj.dao.Constants.DataLimitConstants;
import com.brasanor.tcbj.dao.das.CsLogicInventoryTotalDas;
import com.brasanor.tcbj.dao.das.ItemExtendDas;
import com.brasanor.tcbj.dao.das.LogicInventoryDas;
import com.brasanor.tcbj.dao.das.LogicInventorySnapDas;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.eo.CsLogicInventoryTotalEo;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.eo.LogicInventorySnapEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.PhysicsWarehouseEo;
import com.brasanor.tcbj.dao.eo.RelWarehouseEo;
import com.brasanor.tcbj.dao.mapper.LogicInventoryMapper;
import com.brasanor.tcbj.dao.mapper.PhysicsWarehouseMapper;
import com.brasanor.tcbj.dao.mapper.RelWarehouseMapper;
import com.brasanor.tcbj.dao.vo.LogicInventoryRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yunxi.dg.base.center.report.eo.share.DgVirtualInventoryEo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能描述: 逻辑仓库存service
 */
@Service
public class LogicInventoryServiceImpl implements ILogicInventoryService {

	private static final Logger log = LoggerFactory.getLogger(LogicInventoryServiceImpl.class);

	@Resource
	private LogicInventoryDas logicInventoryDas;
	@Resource
	private CsLogicInventoryTotalDas csLogicInventoryTotalDas;
	@Resource
	private LogicWarehouseDas logicWarehouseDas;
	@Resource
	private ItemExtendDas itemExtendDas;
	@Resource
	private IRpAllotLoseEfficacyConfigService rpAllotLoseEfficacyConfigService;
	@Resource
	private PhysicsWarehouseMapper physicsWarehouseMapper;
	@Resource
	private RelWarehouseMapper relWarehouseMapper;
	@Resource
	private LogicInventorySnapDas logicInventorySnapDas;
	@Autowired
	LogicInventoryMapper logicInventoryMapper;

	@Autowired
	SapServiceContextProvider serviceContextProvider;

	@Override
	public Long addLogicInventory(LogicInventoryReqDto addReqDto) {
		LogicInventoryEo logicInventoryEo = new LogicInventoryEo();
		DtoHelper.dto2Eo(addReqDto, logicInventoryEo);
		logicInventoryDas.insert(logicInventoryEo);

		return logicInventoryEo.getId();
	}

	/**
	 * The entity passed to updateSelective is built only from the request, so it does not start
	 * from the stored row's values.
	 */
	@Override
	public void modifyLogicInventory(LogicInventoryReqDto modifyReqDto) {
		LogicInventoryEo logicInventoryEo = new LogicInventoryEo();
		DtoHelper.dto2Eo(modifyReqDto, logicInventoryEo);
		logicInventoryDas.updateSelective(logicInventoryEo);
	}

	/**
	 * ids is a comma-separated list of numeric ids, deleted one at a time through logicDeleteById;
	 * "3,7" deletes 3 and then 7. A part such as " 7" or an empty part makes Long.valueOf throw
	 * NumberFormatException. Because the method is transactional with rollbackFor Exception, any
	 * deletes already done in the same call are then rolled back.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeLogicInventory(String ids, Long instanceId) {
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			logicInventoryDas.logicDeleteById(Long.valueOf(id));
		}
	}

	@Override
	public LogicInventoryRespDto queryById(Long id) {
		LogicInventoryEo logicInventoryEo = logicInventoryDas.selectByPrimaryKey(id);
		LogicInventoryRespDto logicInventoryRespDto = new LogicInventoryRespDto();
		DtoHelper.eo2Dto(logicInventoryEo, logicInventoryRespDto);
		return logicInventoryRespDto;
	}

	@Override
	public LogicInventoryCountDto queryByCount(LogicInventoryReqDto filter) {
		return logicInventoryDas.queryByCount(filter);
	}

	/**
	 * 查询逻辑库存-分页
	 */
	@Override
	public PageInfo<LogicInventoryRespDto> queryTotalByPage(LogicInventoryReqDto filter) {

		// 数据权限
		setDataLimit(filter);

		// A warehouseCode such as "W1,W2" becomes the list [W1, W2] and the single code is
		// cleared, so the query filters by the list only. A value with no comma is kept as a
		// single code.
		if (StringUtils.isNotBlank(filter.getWarehouseCode()) && filter.getWarehouseCode().contains(",")) {
			filter.setWarehouseCodeList(Stream.of(filter.getWarehouseCode().split(",")).collect(Collectors.toList()));
			filter.setWarehouseCode(null);
		}
		// Runs after setDataLimit and the split above so both are in effect. The list and
		// navigatepageNums are excluded from the page-metadata copy because the page holds VO
		// rows. The DTO list is set below and stays unset when the page is empty.
		Page<LogicInventoryRespVo> logicInventoryRespVos = logicWarehouseDas.queryTotalByPage(filter);
		PageInfo<LogicInventoryRespDto> respDtoPageInfo = new PageInfo<>();
		CubeBeanUtils.copyProperties(respDtoPageInfo, logicInventoryRespVos, "list", "navigatepageNums");

		List<LogicInventoryRespVo> logicInventoryRespVoList = logicInventoryRespVos.getResult();
		if (CollectionUtils.isNotEmpty(logicInventoryRespVoList)) {
			// Loads ItemExtendEo rows whose item_code is among this page's item long codes in one
			// query, keyed by item code. The merge function keeps the first row when two rows
			// share a code.
			Map<String, ItemExtendEo> itemMap = Optional.of(logicInventoryRespVos.stream().map(LogicInventoryRespVo::getItemLongCode).collect(Collectors.toSet()))
					.filter(CollectionUtils::isNotEmpty)
					.map(longCodes -> {
						ExtQueryChainWrapper<ItemExtendEo> itemFilter = itemExtendDas.filter();
						itemFilter.in("item_code", longCodes);
						List<ItemExtendEo> list = itemFilter.list();
						return list.stream().collect(Collectors.toMap(ItemExtendEo::getItemCode, Function.identity(), (o, o1) -> o));
					}).orElse(Maps.newHashMap());

			// Query type 2 is also one of the types that setDataLimit checks against the
			// virtual-inventory entity. Only for this type is the warehouse name reshaped below.
			boolean splitFlag = Objects.equals(filter.getQueryType(), 2);
			List<LogicInventoryRespDto> respDto = logicInventoryRespVoList.stream().map(vo -> {
				LogicInventoryRespDto logicInventoryRespDto = BeanUtil.copyProperties(vo, LogicInventoryRespDto.class);
				if (splitFlag) {
					// Each comma-separated name loses its last character, and repeats collapse
					// through a Set, so "A1,A2,B1" gives "A" and "B" joined by commas in no fixed
					// order. A null or blank name gives "". An empty part between commas makes
					// substring throw.
					logicInventoryRespDto.setWarehouseName(Optional.ofNullable(vo.getWarehouseName()).filter(StringUtils::isNotBlank).map(s -> String.join(",", Arrays.stream(s.split(",")).map(r -> r.substring(0, r.length() - 1)).collect(Collectors.toSet()))).orElse(""));
				}
				// When the item code has no ItemExtendEo, a new empty ItemExtendEo supplies unitId
				// and specification, so they hold whatever a new instance holds.
				logicInventoryRespDto.setUnitId(itemMap.getOrDefault(vo.getItemLongCode(), new ItemExtendEo()).getUnitId());
				logicInventoryRespDto.setSpecification(itemMap.getOrDefault(vo.getItemLongCode(), new ItemExtendEo()).getSpecification());
				return logicInventoryRespDto;
			}).collect(Collectors.toList());
			respDtoPageInfo.setList(respDto);
		}
		return respDtoPageInfo;
	}

	/**
	 * Applies the same permission selector and comma split as queryTotalByPage, so the count is
	 * filtered the same way as the page.
	 */
	@Override
	public LogicInventoryCountDto queryTotalByCount(LogicInventoryReqDto filter) {
		// 数据权限
		setDataLimit(filter);

		if (StringUtils.isNotBlank(filter.getWarehouseCode()) && filter.getWarehouseCode().contains(",")) {
			filter.setWarehouseCodeList(Stream.of(filter.getWarehouseCode().split(",")).collect(Collectors.toList()));
			filter.setWarehouseCode(null);
		}
		return csLogicInventoryTotalDas.queryTotalByCount(filter);
	}

	/**
	 * Unlike the logic-inventory total queries, the physical queries write nothing into the
	 * ServiceContext before delegating.
	 */
	@Override
	public PageInfo<PhysicalInventoryRespDto> queryPhysicalByPage(PhysicalInventoryReqDto filter) {
		return csLogicInventoryTotalDas.queryPhysicalByPage(filter);
	}

	@Override
	public PhysicalInventoryCountDto queryPhysicalByCount(PhysicalInventoryReqDto filter) {
		return csLogicInventoryTotalDas.queryPhysicalByCount(filter);
	}

	@Override
	public LogicalInventoryCountPageVO queryLogicInventoryByCount(LogicalInventoryListPageParams filter) {
		// Writes the logic-warehouse selector before the count query runs.
		settingQueryWarehouseInventoryLimit();
		// Known attribute codes are turned into display labels and stored on the filter beside the
		// code. Any other non-empty value is copied as is, and an empty value leaves the label
		// unset.
		if (ObjectUtils.isNotEmpty(filter.getLogicalWarehouseAttr())) {
			String warehouseAttrCHN = "";
			switch (filter.getLogicalWarehouseAttr()) {
				case "finished_product":
					warehouseAttrCHN = "产成品";
					break;
				case "semi_finished_product":
					warehouseAttrCHN = "半成品";
					break;
				case "shoppe":
					warehouseAttrCHN = "专柜";
					break;
				case "third_party":
					warehouseAttrCHN = "第三方";
					break;
				case "promotionp_boring":
					warehouseAttrCHN = "促销物料";
					break;
				default:
					warehouseAttrCHN = filter.getLogicalWarehouseAttr();
					break;
			}
			filter.setLogicalWarehouseAttrCHN(warehouseAttrCHN);
		}
		return logicInventoryDas.queryLogicInventoryByCount(filter);
	}

	/**
	 * Writes the LogicWarehouseEo type name and counter "2" with set, whereas setDataLimit uses
	 * setAttachment. Both callers invoke it before their Das query, so the values are in the
	 * context when the query runs.
	 */
	private void settingQueryWarehouseInventoryLimit() {
		ServiceContext.getContext().set(DataLimitConstants.AUTHORITY_SELECTOR, LogicWarehouseEo.class.getTypeName());
		ServiceContext.getContext().set(DataLimitConstants.AUTHORITY_SELECTOR_COUNTER, "2");
	}

	/**
	 * Query type 2 or 3 selects DgVirtualInventoryEo, and every other value, including null,
	 * selects CsLogicInventoryTotalEo. The counter is "2" in both branches. The two attachments
	 * are written in the same order either way.
	 */
	private void setDataLimit(LogicInventoryReqDto filter) {
		int typeThree = 3;
		int typeTwo = 2;
		// 查询类型 2、3 按虚拟库存鉴权，其余按逻辑库存汇总鉴权
		if (Objects.equals(filter.getQueryType(), typeThree) || Objects.equals(filter.getQueryType(), typeTwo)) {
			ServiceContext.getContext().setAttachment(DataLimitConstants.AUTHORITY_SELECTOR_COUNTER, "2");
			ServiceContext.getContext().setAttachment(DataLimitConstants.AUTHORITY_SELECTOR, DgVirtualInventoryEo.class.getTypeName());
		} else {
			ServiceContext.getContext().setAttachment(DataLimitConstants.AUTHORITY_SELECTOR_COUNTER, "2");
			ServiceContext.getContext().setAttachment(DataLimitConstants.AUTHORITY_SELECTOR, CsLogicInventoryTotalEo.class.getTypeName());
		}
	}

	@Override
	public List<LogicInventoryRespDto> queryInventoryByCargo(List<CargoInventoryReqDto> cargoInventoryReqDtos) {
		// A null or empty request list returns an empty list without querying.
		if (CollectionUtils.isEmpty(cargoInventoryReqDtos)) {
			return Lists.newArrayList();
		}
		// Only the columns needed for matching and summing are selected.
		ExtQueryChainWrapper<LogicInventoryEo> filter = logicInventoryDas.filter().select("warehouse_code", "sku_code", "batch", "available");
		// Builds one OR group per request, each an AND of its non-blank fields: (W1 and S1) OR (W2
		// and B5). A request with every field blank adds no condition to its group.
		filter.and(wrapper -> {
			for (int i = 0; i < cargoInventoryReqDtos.size(); i++) {
				CargoInventoryReqDto cr = cargoInventoryReqDtos.get(i);
				if (i == 0) {
					addCondition(wrapper, cr);
				} else {
					wrapper.or((r) -> {
						addCondition(r, cr);
					});
				}
			}
		});
		List<LogicInventoryEo> list = filter.list();
		// Returns one result per request, in request order, even when several requests overlap.
		// The same row can then count toward more than one result.
		return cargoInventoryReqDtos.stream().map(re -> {
			LogicInventoryRespDto respDto = new LogicInventoryRespDto();
			respDto.setBatch(re.getBatch());
			respDto.setWarehouseCode(re.getWarehouseCode());
			respDto.setItemLongCode(re.getCargoCode());
			// Repeats the SQL matching in memory, skipping blank request fields. Example: request
			// (W1, S1, blank batch) against rows (W1,S1,B1,5), (W1,S1,B2,3) and (W2,S1,B1,4) sums
			// 5+3 = 8. With no matching rows the sum is BigDecimal.ZERO.
			respDto.setAvailable(list.stream().filter(d -> Optional.ofNullable(re.getBatch()).filter(StringUtils::isNotBlank).map(r -> r.equals(d.getBatch())).orElse(true) &&
							Optional.ofNullable(re.getCargoCode()).filter(StringUtils::isNotBlank).map(r -> r.equals(d.getSkuCode())).orElse(true) &&
							Optional.ofNullable(re.getWarehouseCode()).filter(StringUtils::isNotBlank).map(r -> r.equals(d.getWarehouseCode())).orElse(true)).map(LogicInventoryEo::getAvailable).
					reduce(BigDecimal.ZERO, BigDecimal::add));
			return respDto;
		}).collect(Collectors.toList());
	}

	/**
	 * Each eq is added only when its value is not blank. The cargo code is matched against the
	 * sku_code column.
	 */
	private void addCondition(AbstractWrapper w, CargoInventoryReqDto cr) {
		w.eq(StringUtils.isNotBlank(cr.getWarehouseCode()), "warehouse_code", cr.getWarehouseCode())
				.eq(StringUtils.isNotBlank(cr.getBatch()), "batch", cr.getBatch())
				.eq(StringUtils.isNotBlank(cr.getCargoCode()), "sku_code", cr.getCargoCode());
	}

	@Override
	public BigDecimal queryByIntransit(String itemLongCode, String physicsWarehouseCode) {
		return csLogicInventoryTotalDas.queryByIntransit(itemLongCode, physicsWarehouseCode);
	}

	@Override
	public List<LogicInventoryListRespDto> queryLogicInventoryList(LogicInventoryListReqDto filter) {
		// Snapshot mode reads only rows stamped with the latest statistical_time returned by
		// queryNewsetTime.
		if (YesOrNoEnum.YES.getCode().equals(filter.getQuerySnap())) {
			Date time = logicInventorySnapDas.queryNewsetTime();
			QueryWrapper<LogicInventorySnapEo> queryWrapper = getSnapQueryWrapper(filter);
			// A null wrapper means the warehouse filters matched no warehouse. The method then
			// returns null rather than an empty list, both here and in the live-table branch.
			if (Objects.isNull(queryWrapper)) {
				return null;
			}
			queryWrapper.eq("statistical_time", time);
			return logicInventorySnapDas.getMapper().selectList(queryWrapper).stream().map(li -> {
				LogicInventoryListRespDto logicInventoryListRespDto = BeanUtil.copyProperties(li, LogicInventoryListRespDto.class);
				// Snapshot rows keep the code in longCode and the name in cargoName, so these are
				// copied onto skuCode and skuName after the bean copy.
				logicInventoryListRespDto.setSkuCode(li.getLongCode());
				logicInventoryListRespDto.setSkuName(li.getCargoName());
				return logicInventoryListRespDto;
			}).collect(Collectors.toList());
		}
		QueryWrapper<LogicInventoryEo> queryWrapper = getQueryWrapper(filter);
		if (Objects.isNull(queryWrapper)) {
			return null;
		}
		return logicInventoryDas.getMapper().selectList(queryWrapper).stream().map(li -> {
			LogicInventoryListRespDto logicInventoryListRespDto = BeanUtil.copyProperties(li, LogicInventoryListRespDto.class);
			logicInventoryListRespDto.setSkuCode(li.getSkuCode());
			logicInventoryListRespDto.setSkuName(li.getSkuName());
			return logicInventoryListRespDto;
		}).collect(Collectors.toList());
	}

	@Override
	public List<SkuInventoryRespDto> queryInventoryByParamList(List<SkuInventoryReqDto> skuInventoryReqDtos) {
		// Sums keyed by skuCode_organizationCode_quality, such as "S1_ORG1_qualified".
		// Collectors.toMap without a merge function throws IllegalStateException if two returned
		// rows share a key.
		Map<String, BigDecimal> actualInventoryMap =
				logicInventoryDas.queryInventoryByParamList(skuInventoryReqDtos).stream().collect(Collectors.toMap(k -> this.getQueryKey(k, k.getWarehouseQuality()),
						SkuInventoryRespDto::getAvailableInventory));
		// Snapshot rows are grouped by SKU code only, so rows from every organization and physical
		// warehouse of a SKU share one group.
		Map<String, List<SkuInventoryRespDto>> physicsInventoryMap =
				logicInventoryDas.queryInventorySnapByParamList(skuInventoryReqDtos).stream().collect(Collectors.groupingBy(SkuInventoryRespDto::getSkuCode));
		return skuInventoryReqDtos.stream().map(skuInventoryReqDto -> {
			SkuInventoryRespDto resp = BeanUtil.copyProperties(skuInventoryReqDto, SkuInventoryRespDto.class);
			// Qualified and wait-inspection amounts are looked up with the request's SKU and
			// organization plus a fixed quality. A missing key leaves the amount null.
			resp.setQualifiedInventory(actualInventoryMap.get(this.getQueryKey(resp, "qualified")));
			resp.setWaitInspInventory(actualInventoryMap.get(this.getQueryKey(resp, "wait_inspection")));
			//仓库存量
			Optional.ofNullable(skuInventoryReqDto.getPhysicsWarehouseCode()).filter(r -> StringUtils.isNotBlank(r) && physicsInventoryMap.containsKey(skuInventoryReqDto.getSkuCode())).ifPresent(code ->
					resp.setReplenishmentInventory(physicsInventoryMap.get(skuInventoryReqDto.getSkuCode()).stream().filter(warehouse -> Objects.equals(code, warehouse.getPhysicsWarehouseCode()))
							.findFirst().map(SkuInventoryRespDto::getAvailableInventory).orElse(null)));
			//总存量
			resp.setAllInventory(Optional.ofNullable(physicsInventoryMap.get(skuInventoryReqDto.getSkuCode())).filter(CollectionUtils::isNotEmpty).map(r -> r.stream().map(SkuInventoryRespDto::getAvailableInventory).reduce(BigDecimal.ZERO, BigDecimal::add)).orElse(null));
			return resp;
		}).collect(Collectors.toList());
	}

	@Override
	public List<SkuInventoryBatchRespDto> queryLogicInventoryListByBatch(SkuInventoryBatchReqDto skuInventoryBatchReqDto) {
		// Each single-value filter is wrapped into its list counterpart on the request itself, so
		// the query only needs to filter by lists.
		if (StringUtils.isNotBlank(skuInventoryBatchReqDto.getSkuCode())) {
			skuInventoryBatchReqDto.setSkuCodeList(Lists.newArrayList(skuInventoryBatchReqDto.getSkuCode()));
		}
		if (StringUtils.isNotBlank(skuInventoryBatchReqDto.getOrganizationCode())) {
			skuInventoryBatchReqDto.setOrganizationCodeList(Lists.newArrayList(skuInventoryBatchReqDto.getOrganizationCode()));
		}
		if (StringUtils.isNotBlank(skuInventoryBatchReqDto.getPhysicsWarehouseCode())) {
			skuInventoryBatchReqDto.setPhysicsWarehouseCodeList(Lists.newArrayList(skuInventoryBatchReqDto.getPhysicsWarehouseCode()));
		}
		// A null or empty query result returns an empty list. Otherwise rows are grouped by SKU
		// plus production month, so S1 rows produced on two days of the same month land in one
		// group.
		return Optional.ofNullable(logicInventoryDas.queryLogicInventoryListByBatch(skuInventoryBatchReqDto))
				.filter(CollectionUtils::isNotEmpty)
				.map(list -> list.stream().collect(Collectors.groupingBy(k -> k.getSkuCode() + "_" + DateUtil.formatDate(DatePattern.MONTH_PATTERN, k.getProduceTime()))).entrySet())
				.map(list -> list.stream().map(entry -> {
					List<SkuInventoryRespDto> value = entry.getValue();
					// The first row of each group supplies the SKU, month and organization code.
					// Its physical warehouse code is used even when it differs from the filter
					// code.
					SkuInventoryRespDto skuInventoryRespDto = value.get(0);
					SkuInventoryBatchRespDto respDto = new SkuInventoryBatchRespDto();
					respDto.setSkuCode(skuInventoryRespDto.getSkuCode());
					respDto.setBatchMonth(DateUtil.formatDate(DatePattern.MONTH_PATTERN, skuInventoryRespDto.getProduceTime()));
					respDto.setOrganizationCode(skuInventoryRespDto.getOrganizationCode());
					respDto.setDetailList(value.stream().map(d -> BeanUtil.copyProperties(d, SkuInventoryBatchRespDto.Detail.class)).collect(Collectors.toList()));
					// allInventory adds the available amounts of every row in the group.
					// replenishmentInventory adds only the rows in the filtered physical
					// warehouse, giving ZERO when none match, and is set only when a warehouse
					// filter was given.
					respDto.setAllInventory(value.stream().map(SkuInventoryRespDto::getAvailableInventory).reduce(BigDecimal.ZERO, BigDecimal::add));
					Optional.ofNullable(skuInventoryBatchReqDto.getPhysicsWarehouseCode()).filter(StringUtils::isNotBlank).map(code -> value.stream().filter(r -> Objects.equals(r.getPhysicsWarehouseCode(), code))).ifPresent(r -> {
						respDto.setPhysicsWarehouseCode(skuInventoryRespDto.getPhysicsWarehouseCode());
						respDto.setReplenishmentInventory(r.map(SkuInventoryRespDto::getAvailableInventory).reduce(BigDecimal.ZERO, BigDecimal::add));
					});
					return respDto;
				}).sorted(Comparator.comparing(SkuInventoryBatchRespDto::getBatchMonth).reversed()).collect(Collectors.toList()))
				.orElse(Lists.newArrayList());
	}

	@Override
	public PageInfo<InspectionReleaseLogicInventoryRespDto> queryInspectionReleaseInventory(InspectionReleaseLogicInventoryReqDto reqDto) {
		log.info("queryInspectionReleaseInventory: {}", JSON.toJSONString(reqDto));
		// PageHelper.startPage applies to the next MyBatis query on this thread, so no other query
		// may run between it and the mapper call below.
		PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
		// The context attachment is rewritten to the create_time column only when it is already
		// present and non-blank. Otherwise it is left untouched.
		String sapFlag = (String) serviceContextProvider.getAttachment("sap-flag");
		if (StringUtils.isNotBlank(sapFlag)) {
			serviceContextProvider.setAttachment("sap-flag", "cs_logic_inventory.create_time");
		}
		return new PageInfo<>(logicInventoryMapper.queryInspectionReleaseInventory(reqDto));
	}

	@Override
	public Long queryInspectionReleaseInventoryCount(InspectionReleaseLogicInventoryReqDto reqDto) {
		// The count is queried only when both the release begin time and the release end time are
		// null. If either is set, the method returns 0 without querying.
		if (null == reqDto.getReleaseBeginTime() && null == reqDto.getReleaseEndTIme()) {
			String sapFlag = (String) serviceContextProvider.getAttachment("sap-flag");
			if (StringUtils.isNotBlank(sapFlag)) {
				serviceContextProvider.setAttachment("sap-flag", "cs_logic_inventory.create_time");
			}
			log.info("queryInspectionReleaseInventoryCount: {}", JSON.toJSONString(reqDto));
			return logicInventoryMapper.queryInspectionReleaseInventoryCount(reqDto);
		}
		return 0L;
	}

	@Override
	public List<LogicInventoryRespDto> queryList(LogicInventoryListReqDto reqDto) {
		// Throws BizException when every listed criterion is blank or empty. This check runs
		// before the SKU values below are copied into the long-code fields.
		if (StringUtils.isBlank(reqDto.getSkuCode())
				&& StringUtils.isBlank(reqDto.getBatch())
				&& StringUtils.isBlank(reqDto.getLongCode())
				&& StringUtils.isBlank(reqDto.getSkuName())
				&& StringUtils.isBlank(reqDto.getLogicWarehouseQuality())
				&& StringUtils.isBlank(reqDto.getLogicWarehouseClassify())
				&& StringUtils.isBlank(reqDto.getLogicWarehouseCode())
				&& CollectionUtils.isEmpty(reqDto.getBatchList())
				&& CollectionUtils.isEmpty(reqDto.getLongCodes())
				&& CollectionUtils.isEmpty(reqDto.getSkuCodeList())
				&& CollectionUtils.isEmpty(reqDto.getLogicWarehouseCodeList())
				&& CollectionUtils.isEmpty(reqDto.getOrganizationCodeList())
				&& CollectionUtils.isEmpty(reqDto.getLogicWarehouseQualityList())
				&& CollectionUtils.isEmpty(reqDto.getNotSkuCodeList())) {
			throw new BizException("查询参数不能为空");
		}
		// A skuCode overwrites longCode, and a non-empty skuCodeList overwrites longCodes, so the
		// mapper sees SKU codes in the long-code fields.
		if (StringUtils.isNotBlank(reqDto.getSkuCode())) {
			reqDto.setLongCode(reqDto.getSkuCode());
		}
		if (CollectionUtils.isNotEmpty(reqDto.getSkuCodeList())) {
			reqDto.setLongCodes(reqDto.getSkuCodeList());
		}
		return logicInventoryMapper.queryList(reqDto);
	}

	/**
	 * Builds the map key used by queryInventoryByParamList from SKU, organization and the given
	 * quality, joined by underscores.
	 */
	private String getQueryKey(SkuInventoryRespDto k, String warehouseQuality) {
		return k.getSkuCode() + "_" + k.getOrganizationCode() + "_" + warehouseQuality;
	}

	/*************************************内部方法************************************/

	/**
	 * 逻辑库存快照 查询条件
	 */
	private QueryWrapper<LogicInventorySnapEo> getSnapQueryWrapper(LogicInventoryListReqDto queryDto) {
		QueryWrapper<LogicInventorySnapEo> wrapper = new QueryWrapper<LogicInventorySnapEo>();
		// Every snapshot query is limited to rows with dr = "0".
		wrapper.eq("dr", "0");
		// 逻辑仓id
		if (queryDto.getLogicWarehouseId() != null) {
			wrapper.eq("warehouse_id", queryDto.getLogicWarehouseId());
		}
		// 逻辑仓code(精确)
		if (StringUtils.isNoneEmpty(queryDto.getLogicWarehouseCode())) {
			wrapper.eq("warehouse_code", queryDto.getLogicWarehouseCode());
		}
		// 货品编码
		if (StringUtils.isNoneEmpty(queryDto.getSkuCode())) {
			// In the snapshot table the SKU code filter applies to cargo_code and the long-code
			// filter applies to long_code. The live-table wrapper uses sku_code for both.
			wrapper.like("cargo_code", queryDto.getSkuCode());
		}
		// 货品名称
		if (StringUtils.isNoneEmpty(queryDto.getSkuName())) {
			wrapper.like("cargo_name", "%" + queryDto.getSkuName() + "%");
		}
		// 货品长编码
		if (StringUtils.isNoneEmpty(queryDto.getLongCode())) {
			wrapper.like("long_code", "%" + queryDto.getLongCode() + "%");
		}
		// 批次号
		if (StringUtils.isNoneEmpty(queryDto.getBatch())) {
			wrapper.like("batch", queryDto.getBatch());
		}
		if (CollectionUtils.isNotEmpty(queryDto.getLongCodes())) {
			wrapper.in("long_code", queryDto.getLongCodes());
		}
		if (CollectionUtils.isNotEmpty(queryDto.getBatchList())) {
			wrapper.in("batch", queryDto.getBatchList());
		}
		// Warehouse resolution runs only when at least one organization, physical-warehouse or
		// quality filter is present. A logic warehouse code list given on its own goes straight to
		// the IN filter below.
		if (CollectionUtils.isNotEmpty(queryDto.getOrganizationCodeList()) || CollectionUtils.isNotEmpty(queryDto.getPhysicsWarehouseCodeList()) || StringUtils.isNotEmpty(queryDto.getLogicWarehouseQuality()) || StringUtils.isNotEmpty(queryDto.getPhysicsWarehouseStatus()) || StringUtils.isNotEmpty(queryDto.getPhysicsWarehouseType()) || Objects.nonNull(queryDto.getIsRdc())) {
			// An absent or empty logic code list becomes a new empty list, so it adds no
			// restriction in the lookups.
			List<String> warehouseCodeList = Optional.ofNullable(queryDto.getLogicWarehouseCodeList()).filter(CollectionUtils::isNotEmpty).orElseGet(Lists::newArrayList);
			List<String> physicsWarehouseCodeList = Optional.ofNullable(queryDto.getPhysicsWarehouseCodeList()).orElseGet(Lists::newArrayList);
			warehouseCodeList = this.getLogicWarehouseCodes(queryDto, warehouseCodeList, physicsWarehouseCodeList);
			// A null result means some lookup stage found no warehouse, so the whole query is
			// abandoned.
			if (warehouseCodeList == null) {
				return null;
			}
			// The resolved codes are written back onto the request, so a later use of the same DTO
			// sees the narrowed list.
			queryDto.setLogicWarehouseCodeList(warehouseCodeList);
		}
		if (CollectionUtils.isNotEmpty(queryDto.getLogicWarehouseCodeList())) {
			wrapper.in("warehouse_code", queryDto.getLogicWarehouseCodeList());
		}
		// Applied only when filterGtZero is exactly Boolean.TRUE. Null or false keep rows with
		// zero or negative available.
		if (Boolean.TRUE.equals(queryDto.getFilterGtZero())) {
			wrapper.gt("available", 0);
		}

		return wrapper;
	}

	/**
	 * 逻辑库存 查询条件
	 */
	private QueryWrapper<LogicInventoryEo> getQueryWrapper(LogicInventoryListReqDto queryDto) {
		QueryWrapper<LogicInventoryEo> wrapper = new QueryWrapper<LogicInventoryEo>();
		// Builds the same filters as getSnapQueryWrapper but against live-table columns, again
		// limited to dr = "0".
		wrapper.eq("dr", "0");
		// 逻辑仓id
		if (queryDto.getLogicWarehouseId() != null) {
			wrapper.eq("warehouse_id", queryDto.getLogicWarehouseId());
		}
		// 逻辑仓code(精确)
		if (StringUtils.isNoneEmpty(queryDto.getLogicWarehouseCode())) {
			wrapper.eq("warehouse_code", queryDto.getLogicWarehouseCode());
		}
		// 货品编码
		if (StringUtils.isNoneEmpty(queryDto.getSkuCode())) {
			wrapper.like("sku_code", queryDto.getSkuCode());
		}
		// 货品名称
		if (StringUtils.isNoneEmpty(queryDto.getSkuName())) {
			wrapper.like("sku_name", "%" + queryDto.getSkuName() + "%");
		}
		// 货品长编码
		if (StringUtils.isNoneEmpty(queryDto.getLongCode())) {
			// The long-code filter targets sku_code here, so a request with both skuCode and
			// longCode puts two LIKE conditions on the same column.
			wrapper.like("sku_code", "%" + queryDto.getLongCode() + "%");
		}
		// 批次号
		if (StringUtils.isNoneEmpty(queryDto.getBatch())) {
			wrapper.like("batch", queryDto.getBatch());
		}
		if (CollectionUtils.isNotEmpty(queryDto.getLongCodes())) {
			wrapper.in("sku_code", queryDto.getLongCodes());
		}
		if (CollectionUtils.isNotEmpty(queryDto.getBatchList())) {
			wrapper.in("batch", queryDto.getBatchList());
		}
		// Same warehouse resolution as the snapshot wrapper. A null result likewise makes
		// queryLogicInventoryList return null.
		if (CollectionUtils.isNotEmpty(queryDto.getOrganizationCodeList()) || CollectionUtils.isNotEmpty(queryDto.getPhysicsWarehouseCodeList()) || StringUtils.isNotEmpty(queryDto.getLogicWarehouseQuality()) || StringUtils.isNotEmpty(queryDto.getPhysicsWarehouseStatus()) || StringUtils.isNotEmpty(queryDto.getPhysicsWarehouseType()) || Objects.nonNull(queryDto.getIsRdc())) {
			List<String> warehouseCodeList = Optional.ofNullable(queryDto.getLogicWarehouseCodeList()).filter(CollectionUtils::isNotEmpty).orElseGet(Lists::newArrayList);
			List<String> physicsWarehouseCodeList = Optional.ofNullable(queryDto.getPhysicsWarehouseCodeList()).orElseGet(Lists::newArrayList);
			warehouseCodeList = this.getLogicWarehouseCodes(queryDto, warehouseCodeList, physicsWarehouseCodeList);
			if (warehouseCodeList == null) {
				return null;
			}
			queryDto.setLogicWarehouseCodeList(warehouseCodeList);
		}
		if (CollectionUtils.isNotEmpty(queryDto.getLogicWarehouseCodeList())) {
			wrapper.in("warehouse_code", queryDto.getLogicWarehouseCodeList());
		}
		if (Boolean.TRUE.equals(queryDto.getFilterGtZero())) {
			wrapper.gt("available", 0);
		}
		return wrapper;
	}

	/**
	 * Narrows logic warehouse codes in two optional stages. Each stage uses the current list as an
	 * IN filter only when that list is non-empty. A stage that finds nothing returns null. If
	 * neither stage runs, the input list is returned unchanged.
	 */
	private List<String> getLogicWarehouseCodes(LogicInventoryListReqDto queryDto, List<String> warehouseCodeList, List<String> physicsWarehouseCodeList) {
		// Example of the first stage: physical code P1 with a status filter keeps P1 only if its
		// row matches the status and has dr = NO. The enabled relations then map P1 to logic
		// warehouses L1 and L2, limited to the caller's logic list if that list is given.
		if (CollectionUtils.isNotEmpty(physicsWarehouseCodeList) || StringUtils.isNotEmpty(queryDto.getPhysicsWarehouseStatus()) || StringUtils.isNotEmpty(queryDto.getPhysicsWarehouseType()) || Objects.nonNull(queryDto.getIsRdc())) {
			// The lookup result replaces the list passed in, so only the physical warehouses that
			// pass the status, type and RDC filters go on.
			physicsWarehouseCodeList = physicsWarehouseMapper.selectList(Wrappers.query(new PhysicsWarehouseEo()).in(CollectionUtils.isNotEmpty(physicsWarehouseCodeList), "warehouse_code", physicsWarehouseCodeList).eq(StringUtils.isNotEmpty(queryDto.getPhysicsWarehouseStatus()), "warehouse_status", queryDto.getPhysicsWarehouseStatus()).eq(StringUtils.isNotEmpty(queryDto.getPhysicsWarehouseType()), "warehouse_type", queryDto.getPhysicsWarehouseType()).eq(Objects.nonNull(queryDto.getIsRdc()), "rdc_flag", queryDto.getIsRdc()).eq("dr", YesOrNoEnum.NO.getCode())).stream().map(PhysicsWarehouseEo::getWarehouseCode).collect(Collectors.toList());
			if (CollectionUtils.isEmpty(physicsWarehouseCodeList)) {
				return null;
			}
			// Only relations with valid_flag "enable" count. The logic codes they yield replace
			// the incoming list, they are not merged with it.
			List<String> newWarehouseCodeList = relWarehouseMapper.selectList(Wrappers.query(new RelWarehouseEo()).in("ref_warehouse_code", physicsWarehouseCodeList).in(CollectionUtils.isNotEmpty(warehouseCodeList), "warehouse_code", warehouseCodeList).eq("valid_flag", "enable")).stream().map(RelWarehouseEo::getWarehouseCode).collect(Collectors.toList());
			if (CollectionUtils.isEmpty(newWarehouseCodeList)) {
				return null;
			}
			warehouseCodeList = newWarehouseCodeList;
		}
		// Second stage: continuing the example, an organization filter on [L1, L2] might keep only
		// L2, and that result becomes the returned list.
		if (CollectionUtils.isNotEmpty(queryDto.getOrganizationCodeList()) || StringUtils.isNotEmpty(queryDto.getLogicWarehouseQuality())) {
			List<String> newWarehouseCodeList = logicWarehouseDas.filter().in(CollectionUtils.isNotEmpty(queryDto.getOrganizationCodeList()), "organization_code", queryDto.getOrganizationCodeList()).in(CollectionUtils.isNotEmpty(warehouseCodeList), "warehouse_code", warehouseCodeList).eq(StringUtils.isNotEmpty(queryDto.getLogicWarehouseQuality()), "warehouse_quality", queryDto.getLogicWarehouseQuality()).list().stream().map(LogicWarehouseEo::getWarehouseCode).collect(Collectors.toList());
			if (CollectionUtils.isEmpty(newWarehouseCodeList)) {
				return null;
			}
			warehouseCodeList = newWarehouseCodeList;
		}
		return warehouseCodeList;
	}

	/**
	 * 分页查询
	 *
	 * @param filter 条件
	 */
	@Override
	public PageInfo<LogicInventoryRespDto> queryByPage(LogicInventoryReqDto filter) {
		// Logs the whole filter as JSON before the query.
		log.info("逻辑仓库存表分页数据：{}", JSON.toJSONString(filter));

		// This page uses the logic-warehouse selector, unlike queryTotalByPage, which uses
		// setDataLimit.
		this.settingQueryWarehouseInventoryLimit();

		// 如果是调拨失效开启状态
		if (Objects.equals(filter.getEnableEffectiveLoseQuery(), 1)){
		    // 获取配置信息
			RpAllotLoseEfficacyConfigRespDto rpAllotLoseEfficacyConfigRespDto = rpAllotLoseEfficacyConfigService.queryDefault(1);
			// 如果非全体
			if (!Objects.equals(rpAllotLoseEfficacyConfigRespDto.getWarehoueFlag(),1)){
				// 没有配置信息不必去查询库存信息
				if (rpAllotLoseEfficacyConfigRespDto.getAllotLoseEfficacyWarehouseRespDtoPageInfo().getTotal() == 0){
					// Reached only when enableEffectiveLoseQuery is 1, the default config's
					// warehoueFlag is not 1, and its warehouse page total is 0. An empty PageInfo
					// is returned without querying inventory.
					return new PageInfo<>();
				}
				// Otherwise the config id and warehouse flag are placed on the filter for the Das
				// query. When warehoueFlag is 1, neither is set.
				filter.setEnableEffectiveLoseWarehouse(1);
				filter.setConfigId(rpAllotLoseEfficacyConfigRespDto.getId());
				log.info("拉取到配置信息");
			}

		}

		// The filter carries any config fields set above. As in queryTotalByPage, only the page
		// metadata is copied from the result, and the row list is converted separately.
		Page<LogicInventoryRespVo> logicInventoryRespVos = logicInventoryDas.queryByPage(filter);
		PageInfo<LogicInventoryRespDto> respDtoPageInfo = new PageInfo<>();
		CubeBeanUtils.copyProperties(respDtoPageInfo, logicInventoryRespVos, "list", "navigatepageNums");

		List<LogicInventoryRespVo> logicInventoryRespVoList = logicInventoryRespVos.getResult();
		if (CollectionUtils.isNotEmpty(logicInventoryRespVoList)) {
			List<LogicInventoryRespDto> respDto = Lists.newArrayList();
			// The DTO list replaces the page's list only when the page has rows. An empty page
			// keeps PageInfo's own list.
			CubeBeanUtils.copyCollection(respDto, logicInventoryRespVoList, LogicInventoryRespDto.class);
			respDtoPageInfo.setList(respDto);
		}
		return respDtoPageInfo;
	}
}
