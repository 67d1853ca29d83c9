/*
 * Maintains express freight charging rows. Batch imports first delete stored rows that share a
 * bookkeeping month, transport type and express number, then insert the new ones. Generated rows
 * are rebuilt from raw express cost detail rows inside a time window: generateExpressCostData
 * takes a cache-based lock and calls syncExpressCostData. That method logically deletes the
 * window's earlier rows, aborts if any is archived, writes general rows from details whose
 * if_apportion is 0, and splits each apportioned waybill's freight across organisations by weight.
 * generateStockApportion writes not-yet-apportioned stock rows for linked daily delivery report
 * lines, and the remaining methods query, page, archive, relabel or delete charging rows through
 * the DAS layer.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.finance.api.query.IApportionmentConfigQueryApi;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostChargingReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostChargingRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.exception.ExampleExceptionCode;
import com.brasanor.tcbj.biz.service.IExpressCostChargingService;
import com.brasanor.tcbj.biz.service.PmsRegenerateTasksService;
import com.brasanor.tcbj.biz.utils.PmsTasksUtils;
import com.brasanor.tcbj.dao.das.ExpressCostChargingDas;
import com.brasanor.tcbj.dao.das.ExpressCostDetailDas;
import com.brasanor.tcbj.dao.das.ExpressCostReportDas;
import com.brasanor.tcbj.dao.eo.ExpressCostChargingEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.ExpressCostReportEo;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;
import com.yunxi.dg.base.center.report.domain.entity.IDailyDeliveryReportStockApportionDomain;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportCostBelongDetailCostTypeEnum;
import com.yunxi.dg.base.center.report.dto.constants.DailyDeliveryReportStockApportionStatusEnum;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportCostBelongDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailRespDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportStockApportionDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;
import com.yunxi.dg.base.center.report.eo.DailyDeliveryReportStockApportionEo;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportCostBelongDetailService;
import com.yunxi.dg.base.center.report.service.entity.IDailyDeliveryReportDetailService;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Slf4j
@Service
public class ExpressCostChargingServiceImpl implements IExpressCostChargingService {

	/**
	 * Caps both the keys sent per duplicate-delete call and the rows sent per insertBatch call in
	 * addBatch; 2,500 rows, for example, become slices of 1000, 1000 and 500. syncExpressCostData
	 * slices its deletes with its own literal 1000 instead.
	 */
	private static final int INSERT_BATCH_SIZE = 1000;

	@Resource
	private ExpressCostChargingDas expressCostChargingDas;
	@Resource
	private ExpressCostDetailDas expressCostDetailDas;
	@Resource
	private ExpressCostReportDas expressCostReportDas;
	@Resource
	private IcsShipmenetEnterpriseQueryApi csShipmenetEnterpriseQueryApi;
	@Resource
	private ICacheService cacheService;
	@Resource
	private PmsRegenerateTasksService tasksService;
	@Resource
	private IApportionmentConfigQueryApi apportionmentConfigQueryApi;
	/**
	 * Used twice by syncExpressCostData: once to collect the fee ids under a stock apportion, and
	 * once to load the already-apportioned cost-belong rows that become internal deal and
	 * artificial charging rows.
	 */
	@Resource
	private IDailyDeliveryReportCostBelongDetailService costBelongDetailService;
	@Resource
	private IDailyDeliveryReportStockApportionDomain stockApportionDomain;
	@Resource
	private IDailyDeliveryReportDetailService dailyDeliveryReportDetailService;

	/**
	 * Inserts one row as given, without the defaults, org back-fill, duplicate removal or report
	 * creation that addBatch applies, and returns the id the insert sets on the entity.
	 */
	@Override
	public Long addExpressCostCharging(ExpressCostChargingReqDto addReqDto) {
		ExpressCostChargingEo expressCostDetailEo = new ExpressCostChargingEo();
		DtoHelper.dto2Eo(addReqDto, expressCostDetailEo);
		expressCostChargingDas.insert(expressCostDetailEo);
		return expressCostDetailEo.getId();
	}

	/**
	 * 批量插入快递计费明细。
	 * 流程：转 EO 补全字段（含 billing_fee_flag 默认 1）→ 批量物理删除库内同(bookkeeping_month, transport_type, express_no)重复 →
	 * 校验 reportId → 若无 reportId 则创建 1 条报表并回填 → 分批 1000 条批量入库。
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Integer addBatch(List<ExpressCostChargingReqDto> addReqDtoList) {
		// Null or empty input writes nothing, so no report row is created either.
		if (CollectionUtil.isEmpty(addReqDtoList)) {
			return 0;
		}
		long addBatchStartTime = System.currentTimeMillis();
		// One timestamp is shared by every row and by the report, so a whole batch carries
		// identical create and update times.
		DateTime thisDate = DateUtil.date();

		long convertStartTime = System.currentTimeMillis();
		List<ExpressCostChargingEo> eos = addReqDtoList.stream().map(dto -> {
			ExpressCostChargingEo eo = new ExpressCostChargingEo();
			DtoHelper.dto2Eo(dto, eo);
			// Both back-fills only fill blanks, so org names, codes and totals supplied in the DTO
			// always win over the freight values.
			fillBillingOrgFromFreightOrg(eo);
			fillOrgTotalFreight(eo);
			eo.setCreateTime(thisDate);
			eo.setUpdateTime(thisDate);
			// Defaults apply only to null, so a DTO that explicitly sends billing fee flag 0 keeps
			// it rather than getting 1.
			if (eo.getPlacedFlag() == null) {
				eo.setPlacedFlag(0);
			}
			if (eo.getBillingFeeFlag() == null) {
				eo.setBillingFeeFlag(1);
			}
			if (eo.getAbnormal() == null) {
				eo.setAbnormal(0);
			}
			return eo;
		}).collect(Collectors.toList());
		long convertCost = System.currentTimeMillis() - convertStartTime;

		// Deletion happens before insertion inside the same transaction, so a failing reportId
		// check or insert rolls the delete back and the stored rows survive.
		int deletedDuplicateCount = deleteExistingBillingKeys(eos);

		// The reportId rule is all-or-none: either every row names its report, or none does and
		// one new report is made for all of them. A mix, such as three rows with reportId 7 and
		// one without, throws here after the duplicate delete, which the rollback then undoes.
		boolean hasEmptyReportId = eos.stream().anyMatch(eo -> eo.getReportId() == null);
		boolean hasReportId = eos.stream().anyMatch(eo -> eo.getReportId() != null);
		if (hasEmptyReportId && hasReportId) {
			throw new BizException("批量新增快递计费明细reportId不能部分为空");
		}
		long createReportCost = 0L;
		if (hasEmptyReportId) {
			long createReportStartTime = System.currentTimeMillis();
			// The new report copies its header fields from the first DTO only; header values on
			// later DTOs are ignored. id and reportId are excluded so the insert assigns a fresh
			// key.
			ExpressCostChargingReqDto firstDto = addReqDtoList.get(0);
			ExpressCostReportEo reportEo = new ExpressCostReportEo();
			BeanUtil.copyProperties(firstDto, reportEo, "id", "reportId");
			reportEo.setCreateTime(thisDate);
			reportEo.setUpdateTime(thisDate);
			expressCostReportDas.insert(reportEo);
			Long reportId = reportEo.getId();
			// The generated id is pushed onto every row before any insert, so all batches below
			// point at this report.
			eos.forEach(eo -> eo.setReportId(reportId));
			createReportCost = System.currentTimeMillis() - createReportStartTime;
		}

		int total = 0;
		int batchNo = 0;
		long insertTotalCost = 0L;
		for (List<ExpressCostChargingEo> batch : ListUtils.partition(eos, INSERT_BATCH_SIZE)) {
			batchNo++;
			long insertStartTime = System.currentTimeMillis();
			// total adds up what each insertBatch call returns, so the method returns the DAS
			// insert count, not the input size.
			total += expressCostChargingDas.insertBatch(batch);
			long insertCost = System.currentTimeMillis() - insertStartTime;
			insertTotalCost += insertCost;
			log.info("快递计费明细批量入库耗时，batchNo：{}，条数：{}，insertBatch耗时：{}ms", batchNo, batch.size(), insertCost);
		}
		log.info("快递计费明细addBatch完成，入参条数：{}，入库条数：{}，批次数：{}，DTO转EO耗时：{}ms，创建报表耗时：{}ms，insertBatch总耗时：{}ms，总耗时：{}ms",
				addReqDtoList.size(), total, batchNo, convertCost, createReportCost, insertTotalCost,
				System.currentTimeMillis() - addBatchStartTime);
		if (deletedDuplicateCount > 0) {
			log.info("快递计费明细addBatch库内重复数据已物理删除，删除条数：{}，去重键：记账月份+承运方式+快递单号", deletedDuplicateCount);
		}
		return total;
	}

	/**
	 * Sends the bookkeeping month, transport type and express number keys to the DAS in slices of
	 * INSERT_BATCH_SIZE and sums the counts it returns. Rows with any of the three blank are left
	 * out, so they never remove stored rows and are inserted next to whatever already exists.
	 */
	private int deleteExistingBillingKeys(List<ExpressCostChargingEo> eos) {
		int deletedCount = 0;
		for (List<ExpressCostChargingEo> batch : ListUtils.partition(eos, INSERT_BATCH_SIZE)) {
			List<ExpressCostChargingEo> validKeyList = batch.stream()
					.filter(eo -> StrUtil.isNotBlank(eo.getBookkeepingMonth()))
					.filter(eo -> StrUtil.isNotBlank(eo.getTransportType()))
					.filter(eo -> StrUtil.isNotBlank(eo.getExpressNo())).collect(Collectors.toList());
			// A slice in which no row has a complete key makes no DAS call at all.
			if (CollectionUtil.isNotEmpty(validKeyList)) {
				deletedCount += expressCostChargingDas.deleteExistingBillingKeys(validKeyList);
			}
		}
		return deletedCount;
	}

	/**
	 * 当 billingOrgName/billingOrgCode 为空时，使用 freightOrg/freightOrgCode 补充
	 */
	private void fillBillingOrgFromFreightOrg(ExpressCostChargingEo eo) {
		// Name and code are filled independently, so a row that has a billing name but no billing
		// code keeps its own name and receives the freight org code.
		if (StrUtil.isBlank(eo.getBillingOrgName()) && StrUtil.isNotBlank(eo.getFreightOrg())) {
			eo.setBillingOrgName(eo.getFreightOrg());
		}
		if (StrUtil.isBlank(eo.getBillingOrgCode()) && StrUtil.isNotBlank(eo.getFreightOrgCode())) {
			eo.setBillingOrgCode(eo.getFreightOrgCode());
		}
	}

	/**
	 * 当 org_total_freight 为空时，使用 total_freight 补充
	 */
	private void fillOrgTotalFreight(ExpressCostChargingEo eo) {
		// Only fills when a total exists; an explicit orgTotalFreight, including zero, is never
		// overwritten.
		if (eo.getOrgTotalFreight() == null && eo.getTotalFreight() != null) {
			eo.setOrgTotalFreight(eo.getTotalFreight());
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long createReport(ExpressCostChargingReqDto reqDto) {
		ExpressCostReportEo reportEo = new ExpressCostReportEo();
		BeanUtil.copyProperties(reqDto, reportEo, "id", "reportId");
		DateTime thisDate = DateUtil.date();
		reportEo.setCreateTime(thisDate);
		reportEo.setUpdateTime(thisDate);
		expressCostReportDas.insert(reportEo);
		return reportEo.getId();
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeByReportId(Long reportId) {
		// A null id does nothing; otherwise the charging rows are logically deleted before their
		// report header, both in one transaction.
		if (reportId == null) {
			return;
		}
		expressCostChargingDas.logicDeleteByReportId(reportId);
		expressCostReportDas.logicDeleteById(reportId);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeExpressCostCharging(Long id) {
		expressCostChargingDas.logicDeleteById(id);
	}

	@Override
	public ExpressCostChargingRespDto queryById(Long id) {
		ExpressCostChargingEo expressCostDetailEo = expressCostChargingDas.selectByPrimaryKey(id);
		ExpressCostChargingRespDto expressCostDetailRespDto = new ExpressCostChargingRespDto();
		DtoHelper.eo2Dto(expressCostDetailEo, expressCostDetailRespDto);
		return expressCostDetailRespDto;
	}

	@Override
	public PageInfo<ExpressCostChargingRespDto> queryByPage(ExpressCostReportQueryDto queryDto) {
		log.info("查询快递计费明细报表详情参数:{}", JSON.toJSONString(queryDto));
		// PageHelper binds paging to the next query run on this thread, so queryPage must stay the
		// very next DAS call after startPage.
		PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
		PageInfo<ExpressCostChargingRespDto> dtoPageInfo = new PageInfo<>(expressCostChargingDas.queryPage(queryDto));
		if (CollectionUtils.isEmpty(dtoPageInfo.getList())) {
			return dtoPageInfo;
		}
		// Display cleanup per row: the remark shows only when an adjustment type is present,
		// inOrgCode only with an inbound warehouse code, and the cost type code is replaced by its
		// description.
		dtoPageInfo.getList().forEach(info -> {
			if (ObjectUtils.isEmpty(info.getAdjustmentType())) {
				info.setRemark(null);
			}
			if (StringUtils.isBlank(info.getInWarehouseCode())) {
				info.setInOrgCode(null);
			}
			info.setCostTypeName(DailyDeliveryReportCostBelongDetailCostTypeEnum.getDesc(info.getCostType()));
		});
		return dtoPageInfo;
	}

	@Override
	public Boolean hasPlacedFlag(ExpressCostReportQueryDto reqDto) {
		// 校验参数 记账月份，时间必须有一个进行校验
		if (StrUtil.isBlank(reqDto.getBookkeepingMonth()) && StrUtil.hasBlank(reqDto.getStartTime(), reqDto.getEndTime())) {
			throw new RuntimeException("记账月份或时间不能为空");
		}
		// Reuses queryByPage as an existence check: page size 1 with placedFlag 1 returns at most
		// one archived row. These setters change the caller's DTO.
		reqDto.setPageNum(1);
		reqDto.setPageSize(1);
		reqDto.setPlacedFlag(1);
		PageInfo<ExpressCostChargingRespDto> page = this.queryByPage(reqDto);
		List<ExpressCostChargingRespDto> pageList = page.getList();
		return CollUtil.isNotEmpty(pageList);
	}

	@Override
	public ReInsuranceBillCountDto queryExpressCount(ExpressCostReportQueryDto queryDto) {
		ReInsuranceBillCountDto reInsuranceBillCountDto = expressCostChargingDas.queryExpressCount(queryDto);
		// A copy is used because queryPageMasterOrderDifference overwrites the logistic code list,
		// and the page settings below would otherwise leak into the caller's query object.
		ExpressCostReportQueryDto queryDifferenceDto = BeanUtil.copyProperties(queryDto, ExpressCostReportQueryDto.class);
		queryDifferenceDto.setPageNum(1);
		queryDifferenceDto.setPageSize(1);
		PageInfo<MasterOrderDifferenceDto> masterOrderDifferenceDtoPageInfo = this.queryPageMasterOrderDifference(queryDifferenceDto);
		// Only the total row count of the difference query is used; page size 1 keeps the fetched
		// list to a single row.
		reInsuranceBillCountDto.setMasterOrderDifferenceTotal(new BigDecimal(masterOrderDifferenceDtoPageInfo.getTotal()));
		return reInsuranceBillCountDto;
	}

	/**
	 * 更新快递明细计费明细数据（新增逻辑）
	 * @param reqDto
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void syncExpressCostData(LogisticStatisticReqDto reqDto) {
		// Clears earlier generated rows in the window, then rebuilds them. General rows come from
		// undivided detail rows. Internal deal and artificial rows come from cost-belong details
		// that are already apportioned. The delete and the inserts run in one transaction.
		log.info("生成快递计费明细数据，移除旧数据后在更新：{}", JSON.toJSONString(reqDto));
		// costType sets both which earlier rows are cleared and which sources rebuild them: blank
		// means all types, the general type means general only, and any other value means internal
		// deal and artificial together.
		if (StringUtils.isBlank(reqDto.getCostType())) {
			reqDto.setCostTypeList(null);
		} else if (reqDto.getCostType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
			reqDto.setCostTypeList(Arrays.asList(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType()));
		} else {
			reqDto.setCostTypeList(Arrays.asList(DailyDeliveryReportCostBelongDetailCostTypeEnum.INTERNAL_DEAL.getType(),
					DailyDeliveryReportCostBelongDetailCostTypeEnum.ARTIFICIAL.getType()));
		}
		// A stock apportion id scopes the internal deal and artificial rows to the waybills
		// (feeId) of that apportion's cost-belong details; general rows keep the window.
		List<Long> apportionFeeIds = new ArrayList<>();
		if (ObjectUtil.isNotEmpty(reqDto.getStockApportionId())) {
			DailyDeliveryReportCostBelongDetailDto apportionQueryDto = new DailyDeliveryReportCostBelongDetailDto();
			apportionQueryDto.setType(DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode());
			apportionQueryDto.setStockApportionId(reqDto.getStockApportionId());
			// Collects the fee ids of every express cost-belong row under this apportion. With an
			// apportion id, the delete below keeps rows that are general or whose fee_id is in
			// this list; if the list is empty, only general rows stay in scope.
			CollUtil.emptyIfNull(costBelongDetailService.queryList(apportionQueryDto)).stream()
					.map(DailyDeliveryReportCostBelongDetailDto::getFeeId).filter(Objects::nonNull).forEach(apportionFeeIds::add);
		}
		// 删除上次生成的数据
		List<ExpressCostChargingEo> chargingEoList = expressCostChargingDas.filter()
				.between("outbound_time", reqDto.getStartTime(), reqDto.getEndTime())
				.in(CollUtil.isNotEmpty(reqDto.getWarehouseCodeList()), "warehouse_code", reqDto.getWarehouseCodeList())
				.in(CollUtil.isNotEmpty(reqDto.getLogisticCodeList()), "logistic_code", reqDto.getLogisticCodeList())
				.in(CollUtil.isNotEmpty(reqDto.getTransportTypeList()), "transport_type", reqDto.getTransportTypeList())
				// 数据校验：传递了类型类型筛选，没有传递类型查询则查询全部
				.in(CollUtil.isNotEmpty(reqDto.getCostTypeList()), "cost_type", reqDto.getCostTypeList())
				.and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> wrapper.eq("out_notice_no",
						reqDto.getGenerateOrderNo()).or().eq("consignment_no", reqDto.getGenerateOrderNo()))
				.and(CollUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> wrapper.in("out_notice_no",
						reqDto.getGenerateOrderNoList()).or().in("consignment_no", reqDto.getGenerateOrderNoList()))
				.and(ObjectUtil.isNotEmpty(reqDto.getStockApportionId()), wrapper -> wrapper.eq("cost_type",
						DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType()).or(CollUtil.isNotEmpty(apportionFeeIds))
						.in(CollUtil.isNotEmpty(apportionFeeIds), "fee_id", apportionFeeIds))
				.list();

		// Any archived row in the selected set aborts the sync before anything is deleted, and the
		// exception rolls back the transaction; otherwise the ids are logically deleted in slices
		// of 1000.
		if (CollUtil.isNotEmpty(chargingEoList)) {
			boolean exists = chargingEoList.stream()
					.anyMatch(chargingEo -> Objects.equals(chargingEo.getPlacedFlag(), 1));
			if (exists) {
				throw new BizException(ExampleExceptionCode.PLACED_FLAG_EXC.getCode(), "数据已归档，无法进行操作");
			}
			List<Long> ids = chargingEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
			ListUtils.partition(ids, 1000).forEach(slice -> expressCostChargingDas.logicDeleteByIds(slice));
		}

		// Runs when costType is blank or general. Only detail rows with if_apportion 0 and
		// billing_fee_flag 1 are copied, and no cost-type filter applies because every row written
		// here is general.
		if (StringUtils.isBlank(reqDto.getCostType()) || reqDto.getCostType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
			log.info("常规计费");
			List<ExpressCostDetailEo> costDetailEos = expressCostDetailDas.filter()
					.between("outbound_time", reqDto.getStartTime(), reqDto.getEndTime())
					.in(CollUtil.isNotEmpty(reqDto.getWarehouseCodeList()), "warehouse_code", reqDto.getWarehouseCodeList())
					.in(CollUtil.isNotEmpty(reqDto.getLogisticCodeList()), "logistic_code", reqDto.getLogisticCodeList())
					.in(CollUtil.isNotEmpty(reqDto.getTransportTypeList()), "transport_type", reqDto.getTransportTypeList())
					.and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> wrapper.eq("out_notice_no",
							reqDto.getGenerateOrderNo()).or().eq("consignment_no", reqDto.getGenerateOrderNo()))
					.and(CollUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> wrapper.in("out_notice_no",
							reqDto.getGenerateOrderNoList()).or().in("consignment_no", reqDto.getGenerateOrderNoList()))
					.eq("if_apportion", 0)
					.eq("billing_fee_flag", 1)
					.list();

			// insertNotApportionBatch filters on if_apportion 0 again, which the query above
			// already ensures.
			insertNotApportionBatch(costDetailEos);
		}
		// Runs when costType is blank or anything other than general, matching the internal deal
		// and artificial delete scope chosen above.
		if (StringUtils.isBlank(reqDto.getCostType()) || !reqDto.getCostType().equals(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType())) {
			log.info("内部交易/人工分摊");
			// 根据计费规则维护的时间计算
			DailyDeliveryReportCostBelongDetailDto queryDto = new DailyDeliveryReportCostBelongDetailDto();
			// The request window is used as the order shipping time range, and only cost-belong
			// rows whose apportion status is already apportioned are read.
			queryDto.setOrderShippingTimeStart(reqDto.getStartTime());
			queryDto.setOrderShippingTimeEnd(reqDto.getEndTime());
			queryDto.setType(DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode());
			queryDto.setPhysicalWarehouseCodeList(reqDto.getWarehouseCodeList());
			queryDto.setShipmentEnterpriseCodeList(reqDto.getLogisticCodeList());
			queryDto.setTransportStyleList(reqDto.getTransportTypeList());
			queryDto.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.ALREADY_APPORTION.getType());
			queryDto.setStockApportionId(reqDto.getStockApportionId());
			log.info("查询计费归属明细：{}", JSON.toJSONString(queryDto));
			List<DailyDeliveryReportCostBelongDetailDto> costBelongDetailList = costBelongDetailService.queryList(queryDto);
			// Returning here ends the whole method; general rows written above are kept, since
			// this branch is the last step.
			if (org.apache.commons.collections.CollectionUtils.isEmpty(costBelongDetailList)) {
				log.info("无计费归属明细数据");
				return;
			}
			// <计费模块id, 计费归属明细>
			Map<Long, List<DailyDeliveryReportCostBelongDetailDto>> feeIdMap = costBelongDetailList.stream()
					.filter(belongDetail -> Objects.nonNull(belongDetail.getFeeId()))
					.collect(Collectors.groupingBy(DailyDeliveryReportCostBelongDetailDto::getFeeId));
			List<Long> feeIds = costBelongDetailList.stream().map(DailyDeliveryReportCostBelongDetailDto::getFeeId).distinct().collect(Collectors.toList());
			if (CollUtil.isEmpty(feeIds)) {
				log.info("找不到快递单据信息");
				return;
			}
			log.info("查询快递单据信息：{}", JSON.toJSONString(feeIds));
			List<ExpressCostDetailEo> expressCostDetailEos = expressCostDetailDas.filter()
					.in("id", feeIds).list();
			// Throws only when none of the fee ids matches a detail row; when only some are
			// missing, the loop below skips them with a log entry.
			AssertUtil.isFalse(CollectionUtil.isEmpty(expressCostDetailEos) , "找不到快递单据信息");
			// If two rows share an id, the later one is kept.
			Map<Long, ExpressCostDetailEo> costDetailEoMap = expressCostDetailEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (v1, v2) -> v2));
			// Per feeId, the sum of apportion weight across all its cost-belong rows; it is the
			// denominator for every share computed in apportionOrgFreight.
			Map<Long, BigDecimal> feeApportionWeightTotalMap = costBelongDetailList.stream()
					.filter(belongDetail -> Objects.nonNull(belongDetail.getFeeId()))
					.collect(Collectors.groupingBy(DailyDeliveryReportCostBelongDetailDto::getFeeId,
							Collectors.reducing(BigDecimal.ZERO, DailyDeliveryReportCostBelongDetailDto::getApportionWeight, NumberUtil::add)));
			DateTime thisDate = DateUtil.date();
			List<ExpressCostChargingEo> costChargingEos = Lists.newArrayList();
			// For each waybill, one charging row is written per cost org and cost type group,
			// carrying the detail's fields plus that group's type, org, summed quantity and summed
			// weight.
			for (List<DailyDeliveryReportCostBelongDetailDto> orderCostBelongDetails : feeIdMap.values()) {
				Long feeId = orderCostBelongDetails.get(0).getFeeId();
				ExpressCostDetailEo costDetailEo = costDetailEoMap.get(feeId);
				if (Objects.isNull(costDetailEo)) {
					log.info("快递原始明细数据不存在 feeId：{}", feeId);
					continue;
				}
				// 计费归属明细表所有的重量
				BigDecimal feeApportionWeightTotal = feeApportionWeightTotalMap.get(feeId);
				// 总运费
				BigDecimal totalFreight = costDetailEo.getTotalFreight();
				// 已经分摊运费
				BigDecimal allFreight = BigDecimal.ZERO;
				// The key is org name and cost type joined as text, for example "A" and "1" give
				// "A1". groupingBy returns a HashMap, so the iteration order, and therefore which
				// group comes last, follows hash order rather than input order.
				Map<String, List<DailyDeliveryReportCostBelongDetailDto>> collect = orderCostBelongDetails.stream()
						.collect(Collectors.groupingBy(g -> g.getCostOrgName() + g.getCostType()));
				Iterator<List<DailyDeliveryReportCostBelongDetailDto>> iterator = collect.values().iterator();
				while (iterator.hasNext()) {
					List<DailyDeliveryReportCostBelongDetailDto> feeCostBelongDetails = iterator.next();
					// 计费模块明细的计费类型和组织都是一样的（ 计费模块明细的数量已经是单个 运输单 * 组织维度的了）
					DailyDeliveryReportCostBelongDetailDto belongDetail = feeCostBelongDetails.get(0);
					// Copies every detail field except id, so the charging row gets a new key yet
					// keeps the detail's totalFreight, which apportionOrgFreight reads.
					ExpressCostChargingEo costChargingEo = BeanUtil.copyProperties(costDetailEo, ExpressCostChargingEo.class, "id");
					costChargingEo.setCostType(belongDetail.getCostType());
					// 计费模块明细的数量已经是单个 运输单 * 组织维度的了
					costChargingEo.setAllocationQuantity(feeCostBelongDetails.stream()
							.map(DailyDeliveryReportCostBelongDetailDto::getApportionNum)
							.filter(ObjectUtil::isNotEmpty)
							.reduce(BigDecimal.ZERO, NumberUtil::add));
					// The group weight must be set before apportionOrgFreight is called, because
					// that method reads it back from costChargingEo.
					costChargingEo.setApportionWeight(feeCostBelongDetails.stream()
							.map(DailyDeliveryReportCostBelongDetailDto::getApportionWeight)
							.filter(ObjectUtil::isNotEmpty)
							.reduce(BigDecimal.ZERO, NumberUtil::add));
					costChargingEo.setBillingOrgCode(belongDetail.getCostOrgCode());
					costChargingEo.setBillingOrgName(belongDetail.getCostOrgName());
					costChargingEo.setFeeId(feeId);
					costChargingEo.setCreateTime(thisDate);
					costChargingEo.setUpdateTime(thisDate);
					// Non-last groups get a truncated weight share, and the last group takes
					// totalFreight minus everything already assigned, so the shares add up
					// exactly. Example: freight 10.00 with three groups of weight 1 out of 3 gives
					// 3.33, 3.33, then 10.00 - 6.66 = 3.34.
					boolean isLast = !iterator.hasNext();
					if (isLast) {
						costChargingEo.setOrgTotalFreight(NumberUtil.sub(totalFreight, allFreight));
					} else {
						//同一个运输单对应的多个运费承担主体（公司+计费类型），每个运费承担主体按这部分重量占比分摊运费计算结果
						costChargingEo.setOrgTotalFreight(apportionOrgFreight(costChargingEo, feeApportionWeightTotal, belongDetail));
						allFreight = allFreight.add(costChargingEo.getOrgTotalFreight());
					}
					costChargingEos.add(costChargingEo);
				}
			}
			if (CollUtil.isNotEmpty(costChargingEos)) {
				// All rows from this branch go to the DAS in a single insertBatch call without
				// slicing.
				expressCostChargingDas.insertBatch(costChargingEos);
			}
		}
	}

	@Override
	public void insertNotApportionBatch(List<ExpressCostDetailEo> costDetailEos) {
		if (CollUtil.isEmpty(costDetailEos)) {
			log.info("快递原始明细为空");
			return;
		}
		DateTime thisDate = DateUtil.date();
		List<ExpressCostChargingEo> costChargingEos = costDetailEos.stream()
				.filter(costDetail -> Objects.equals(costDetail.getIfApportion(), 0))
				.map(costDetail -> {
			ExpressCostChargingEo costChargingEo = BeanUtil.copyProperties(costDetail, ExpressCostChargingEo.class, "id");
			costChargingEo.setCostType(DailyDeliveryReportCostBelongDetailCostTypeEnum.GENERAL.getType());
			costChargingEo.setAllocationQuantity(new BigDecimal(costDetail.getPieceNum().longValue()));
			costChargingEo.setApportionWeight(costDetail.getChargedWeight());
			costChargingEo.setOrgTotalFreight(costDetail.getTotalFreight());
			costChargingEo.setFeeId(costDetail.getId());
			costChargingEo.setOrgTotalFreight(costDetail.getTotalFreight());
			costChargingEo.setCreateTime(thisDate);
			costChargingEo.setUpdateTime(thisDate);
			return costChargingEo;
		}).collect(Collectors.toList());
		if (CollUtil.isNotEmpty(costChargingEos)) {
			expressCostChargingDas.insertBatch(costChargingEos);
		}
	}

	/**
	 * 分拣单分摊主体运费
	 */
	private BigDecimal apportionOrgFreight(ExpressCostChargingEo costChargingEo, BigDecimal feeApportionWeightTotal,
											   DailyDeliveryReportCostBelongDetailDto costBelongDetailDto) {
		// Returns zero when either object is null, the weight total is missing, or the total
		// freight or the group weight is zero or negative.
		if (Objects.isNull(costChargingEo) || Objects.isNull(costBelongDetailDto)) {
			return BigDecimal.ZERO;
		}
		BigDecimal totalFreight = costChargingEo.getTotalFreight();
		if (Objects.isNull(feeApportionWeightTotal) || BigDecimalUtils.leZero(totalFreight)) {
			return BigDecimal.ZERO;
		}
		BigDecimal apportionWeight = costChargingEo.getApportionWeight();
		if (BigDecimalUtils.leZero(apportionWeight)) {
			return BigDecimal.ZERO;
		}
		// 计算重量占比
		BigDecimal ftWeight = NumberUtil.div(apportionWeight, feeApportionWeightTotal, 6);
		// 分摊运费
		return NumberUtil.mul(ftWeight, totalFreight).setScale(2, RoundingMode.DOWN);
	}

	@Override
	public void againCalculate(AgainCalculateReqDto reqDto) {
	}

	@Override
	public String delete(LogisticStatisticReqDto reqDto) {
		log.info("删除快递计费明细报表数据：{}", JSON.toJSONString(reqDto));
		// Delegates the whole delete to the DAS and returns fixed text whatever the number of rows
		// affected.
		expressCostChargingDas.deleteExpressCostDetailAndReport(reqDto);
		return "执行完成";
	}

	@Override
	public List<ExpressCostChargingRespDto> queryList(ExpressCostChargingReqDto reqDto) {
		log.info("快递计费明细报表列表查询：{}", JSON.toJSONString(reqDto));
		// Each condition applies only when its value is non-blank or non-empty, so a request with
		// none set adds no conditions to the query.
		List<ExpressCostChargingEo> detailEoList = expressCostChargingDas.filter()
				.eq(StringUtils.isNotBlank(reqDto.getOutboundCode()), "outbound_code", reqDto.getOutboundCode())
				.eq(StringUtils.isNotBlank(reqDto.getExpressNo()), "express_no", reqDto.getExpressNo())
				.eq(StringUtils.isNotBlank(reqDto.getEasNo()), "eas_no", reqDto.getEasNo())
				.in(CollectionUtil.isNotEmpty(reqDto.getOutboundCodeList()), "outbound_code", reqDto.getOutboundCodeList())
				.in(CollectionUtil.isNotEmpty(reqDto.getEasNoList()), "eas_no", reqDto.getEasNoList())
				.in(CollectionUtil.isNotEmpty(reqDto.getExpressNoList()), "express_no", reqDto.getExpressNoList())
				.list();

		return BeanUtil.copyToList(detailEoList, ExpressCostChargingRespDto.class);
	}

	@Override
	public PageInfo<MasterOrderDifferenceDto> queryPageMasterOrderDifference(ExpressCostReportQueryDto queryDto) {
		log.info("分页查询总单差异信息：{}", JSON.toJSONString(queryDto));
		// Replaces any logistic code list the caller supplied with the enabled carrier codes,
		// which also changes the caller's DTO.
		queryDto.setLogisticCodeList(this.getCarrierCodeList());
		return expressCostChargingDas.queryPageMasterOrderDifference(queryDto);
	}

	/**
	 * 生成快递计费明细数据，通过缓存锁防止重复执行
	 *
	 * @param reqDto
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void generateExpressCostData(LogisticStatisticReqDto reqDto) {
		log.info("生成快递报表数据（会删除旧数据）：{}", JSON.toJSONString(reqDto));
		// The task id is only logged; a blank one is replaced with a generated id.
		String tasksId = StrUtil.blankToDefault(reqDto.getTaskId(), PmsTasksUtils.getTasksId());
		log.info("generateExpressCostData 本次任务id：{}", tasksId);
		// One fixed cache key serves as a lock for every caller, whatever the parameters, with an
		// expiry value of 3600. setIfAbsent succeeds only for the caller that sets the key.
		Boolean flag = cacheService.setIfAbsent("generateExpressCostChargingData", true, 3600);
		if (flag) {
			try {
				this.syncExpressCostData(reqDto);
			} catch (Exception e) {
				throw e;
			} finally {
				// The key is removed whether the sync succeeds or throws, so a failed run does not
				// block the next one.
				cacheService.delCache("generateExpressCostChargingData");
			}
		} else {
			// A concurrent caller fails at once instead of waiting for the lock.
			throw new BizException("-1", "操作生成快递计费明细频繁，请稍后重试");
		}
	}

	@Override
	public void generateStockApportion(DailyDeliveryReportStockApportionDto reqDto) {
		log.info("快递费用生成每日发货报表股份分摊数据：{}", JSON.toJSONString(reqDto));
		// Only detail rows of the given bookkeeping month with if_apportion 1 are read; the other
		// filters apply only when their values are given.
		List<ExpressCostDetailEo> costDetailEos = expressCostDetailDas.filter()
				.eq("bookkeeping_month", reqDto.getBookkeepingMonth())
				.eq("if_apportion", 1)
				.in(CollectionUtil.isNotEmpty(reqDto.getPhysicalWarehouseCodeList()), "warehouse_code",
						reqDto.getPhysicalWarehouseCodeList())
				.in(CollectionUtil.isNotEmpty(reqDto.getTransportStyleList()), "transport_type",
						reqDto.getTransportStyleList())
				.in(CollectionUtil.isNotEmpty(reqDto.getShipmentEnterpriseCodeList()), "logistic_code",
						reqDto.getShipmentEnterpriseCodeList())
				.and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> {
					wrapper.eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "out_notice_no",
							reqDto.getGenerateOrderNo()).or()
							.eq(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), "consignment_no",
									reqDto.getGenerateOrderNo());
				})
				// 出库单号 系统外物流单号
				.and(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> {
					wrapper.in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), "out_notice_no", reqDto.getGenerateOrderNoList()).or()
							.in(CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList()), "consignment_no", reqDto.getGenerateOrderNoList());
				})
				.list();
		if (CollUtil.isEmpty(costDetailEos)) {
			log.info("快递费用无匹配数据");
			return;
		}

		Map<Long,
				List<DailyDeliveryReportDetailRespDto>> detailMap = new HashMap<>();
		// Detail rows without a linked daily report id are left out here and later produce no
		// apportion rows.
		List<Long> linkDailyReportIds = costDetailEos.stream().filter(
				f -> ObjectUtil.isNotEmpty(f.getLinkDailyReportId())
		).map(ExpressCostDetailEo::getLinkDailyReportId).collect(Collectors.toList());

		if (CollectionUtil.isNotEmpty(linkDailyReportIds)) {
			List<DailyDeliveryReportDetailRespDto>
					dailyDeliveryReportDetailRespDtoList
					= dailyDeliveryReportDetailService.queryByDailyDeliveryReportId(linkDailyReportIds);
			// A null service result becomes an empty map; otherwise the lines are grouped by their
			// daily delivery report id.
			detailMap = Optional.ofNullable(dailyDeliveryReportDetailRespDtoList)
					.map(m -> m.stream().collect(Collectors.groupingBy(g -> g.getDailyDeliveryReportId())))
					.orElse(new HashMap<>());
		}

		List<DailyDeliveryReportStockApportionEo> stockApportionDtoList = new ArrayList<>();
		// Each detail row fans out into one apportion row per line of its linked daily report,
		// with that line's quantity as the total to apportion and nothing apportioned yet.
		for (ExpressCostDetailEo expressCostDetailEo : costDetailEos) {
			DailyDeliveryReportStockApportionEo apportionDto = new DailyDeliveryReportStockApportionEo();
			apportionDto.setBookkeepingMonth(expressCostDetailEo.getBookkeepingMonth());
			apportionDto.setReportId(expressCostDetailEo.getLinkDailyReportId());
			apportionDto.setFeeId(expressCostDetailEo.getId());
			apportionDto.setType(DailyDeliveryFeeModuleEnum.EXPRESS_DELIVERY.getCode());
			apportionDto.setApportionStatus(DailyDeliveryReportStockApportionStatusEnum.NOT_APPORTION.getType());
			List<DailyDeliveryReportDetailRespDto> detailRespDtoList = detailMap.get(expressCostDetailEo.getLinkDailyReportId());
			if (CollectionUtil.isNotEmpty(detailRespDtoList)) {
				// 需要插入明细表数据
				detailRespDtoList.forEach(detail -> {
					// A separate copy per line keeps each row's detailId and total from
					// overwriting the shared base object.
					DailyDeliveryReportStockApportionEo detailApportionDto = BeanUtil.copyProperties(apportionDto, DailyDeliveryReportStockApportionEo.class);
					detailApportionDto.setDetailId(detail.getId());
					detailApportionDto.setApportionTotal(detail.getQuantity());
					detailApportionDto.setApportionAlready(BigDecimal.ZERO);
					// Lines with a null, zero or negative quantity are skipped; for example,
					// report lines with quantities 5 and 0 yield a single row with a total of 5.
					if (ObjectUtil.isNotEmpty(detailApportionDto.getApportionTotal()) && detailApportionDto.getApportionTotal().compareTo(BigDecimal.ZERO) > 0) {
						// 新增每日发货报表股份分摊
						stockApportionDtoList.add(detailApportionDto);
					}
				});
			}
		}

		if (CollUtil.isNotEmpty(stockApportionDtoList)) {
			// No earlier apportion rows are removed here; each call only adds rows.
			stockApportionDomain.insertBatch(stockApportionDtoList);
		}

	}

	/**
	 * 更新归档标识
	 *
	 * @param updateReqDto
	 */
	@Override
	public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
		// 校验参数
		AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "快递计费明细费用报表记录id不能为空");
		AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
		ExpressCostChargingEo updateEo = new ExpressCostChargingEo();
		updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
		// Rows are loaded first so the flag is written only to those not yet archived, meaning a
		// null or 0 flag; ids that match no row are ignored.
		List<ExpressCostChargingEo> eos = expressCostChargingDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
		List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0)
				.map(BaseEo::getId).collect(Collectors.toList());
		if (CollectionUtil.isNotEmpty(list)) {
			QueryWrapper<ExpressCostChargingEo> queryWrapper = new QueryWrapper<>();
			queryWrapper.in("id", list);
			// Returns the database update count. Example: for ids 1, 2 and 3 where row 2 already
			// has flag 1, only rows 1 and 3 are updated; if every row already has a nonzero flag,
			// the method logs and returns 0.
			return expressCostChargingDas.getMapper().update(updateEo, queryWrapper);
		}
		log.info("当前归档日期内的数据已全部归档");
		return 0;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void updateBillOrg(UpdateBillOrgDto reqDto) {
		// The update person comes from the request context and overrides any value in the DTO.
		String requestUserCode = ServiceContext.getContext().getRequestUserCode();
		reqDto.setUpdatePerson(requestUserCode);
		int updateNum = expressCostChargingDas.updateBillOrg(reqDto);
		// The DAS count must equal the number of ids; any shortfall throws, and the transaction
		// rolls back the rows already changed. The message names archived rows as the expected
		// cause.
		int size = reqDto.getIdList().size();
		AssertUtil.isTrue(Objects.equals(updateNum, size), "已归档数据不能修改");
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void updateBillingFeeFlag(UpdateBillingFeeFlagDto reqDto) {
		String requestUserCode = ServiceContext.getContext().getRequestUserCode();
		reqDto.setUpdatePerson(requestUserCode);
		int updateNum = expressCostChargingDas.updateBillingFeeFlag(reqDto);
		// Same rule as updateBillOrg: any difference between the updated count and the id list
		// size throws and rolls the whole update back.
		int size = reqDto.getIdList().size();
		AssertUtil.isTrue(Objects.equals(updateNum, size), "已归档数据不能修改");
	}

	@Override
	public List<ExpressCostChargingRespDto> queryListByExpressOrders(List<String> orderNos) {
		// Empty or null input returns an empty list without querying.
		if (CollectionUtil.isEmpty(orderNos)) {
			return Lists.newArrayList();
		}
		List<ExpressCostChargingEo> eos = expressCostChargingDas.filter()
				.in("express_no", orderNos)
				.list(orderNos.size());
		List<ExpressCostChargingRespDto> respDtos = Lists.newArrayList();
		DtoHelper.eoList2DtoList(eos, respDtos, ExpressCostChargingRespDto.class);
		return respDtos;
	}

	/**
	 * 获取承运商编码
	 *
	 * @return
	 */
	private List<String> getCarrierCodeList() {
		// Only the first page of 100 entries is read, using status 1 and type 2; an empty result
		// yields an empty list.
		CsShipmenetEnterpriseQueryDto csShipmenetEnterpriseQueryDto = new CsShipmenetEnterpriseQueryDto();
		csShipmenetEnterpriseQueryDto.setPageNum(1);
		csShipmenetEnterpriseQueryDto.setPageSize(100);
		// 状态 - 启用
		csShipmenetEnterpriseQueryDto.setShipmentEnterpriseStatus(1L);
		// 类型 - 承运商
		csShipmenetEnterpriseQueryDto.setShipmentEnterpriseType(2L);
		PageInfo<CsShipmenetEnterpriseRespDto> respDtoPageInfo = RestResponseHelper
				.extractData(csShipmenetEnterpriseQueryApi
						.queryByPage(csShipmenetEnterpriseQueryDto));
		if (CollectionUtils.isNotEmpty(respDtoPageInfo.getList())) {
			return respDtoPageInfo.getList().stream()
					.map(CsShipmenetEnterpriseRespDto::getShipmentEnterpriseCode)
					.collect(Collectors.toList());
		}
		return Collections.emptyList();
	}

}
