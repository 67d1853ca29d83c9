/*
 * Scheduled job that finds inventory preemptions whose orders no longer need them and stores each
 * as a difference record. execute runs task with no source-number list. task first deletes
 * difference records created more than seven days before the run, then pages through preempt
 * source numbers 1000 at a time. For each page, orders the trade center reports as all-delivered,
 * cancelled, closed or confirmed become SMALL_B_MALL differences. Numbers the trade center does
 * not return are checked against occupied inventory from the data distribute service, and those
 * not found there become NONE differences; each page's records are saved before the next page is
 * fetched.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.response.OrderAndStatusRespDto;
import com.brasanor.tcbj.api.dto.response.PreemptSourceNoRespDto;
import com.brasanor.tcbj.api.query.IInventoryReportQueryApi;
import com.brasanor.tcbj.api.query.IOrderReportQueryApi;
import com.brasanor.tcbj.app.open.biz.enums.ContrastInventoryPreemptTypeEnum;
import com.brasanor.tcbj.app.open.biz.enums.OrderTradeStatusEnum;
import com.brasanor.tcbj.app.open.biz.service.IContrastInventoryPreemptService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.dao.eo.ContrastInventoryPreemptEo;
import com.brasanor.tcbj.app.open.dao.eo.YxyInventoryVo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 定时对比营销云库存和库存中心库存
 *
 */
@Scope("prototype")
@Component(value = "contrastInventoryPreemptEvent")
public class ContrastInventoryPreemptEvent extends SingleTupleScheduleEvent {
	private static Logger logger = LoggerFactory.getLogger(ContrastInventoryPreemptEvent.class);
	
	@Resource
	private IInventoryReportQueryApi inventoryReportQueryApi;
	@Resource
	private IOrderReportQueryApi orderReportQueryApi;
	@Resource
	private IDataDistributeService dataDistributeService;
	@Resource
	private IContrastInventoryPreemptService contrastInventoryPreemptService;

	/**
	 * The before and after hooks do nothing, so all of the job's work happens in execute.
	 */
	@Override
	public void before(TaskMsg taskMsg) {

	}

	/**
	 * 对比营销云库存和库存中心库存
	 * 
	 * @param taskMsg
	 */
	@Override
	public boolean execute(TaskMsg taskMsg) {
		// 开始时间
		long startTime = System.currentTimeMillis();
		// A null list means task adds no source-number restriction of its own, while a direct
		// caller can pass specific numbers to compare only those.
		task(null);
		// 结束时间
		long endTime = System.currentTimeMillis();
		logger.info("【定时对比营销云库存和库存中心库存】结束，用时：{}", endTime - startTime + "ms");
		// The job reports success regardless of how many differences were found.
		return true;
	}

	@Override
	public void after(TaskMsg taskMsg) {

	}

	/**
	 * 
	 * 1：分页查询库存中心的预占单号
	 * 2：取单号在交易中心查找交易订单，已全部发货、取消、关闭或确认的记录为差异数据
	 * 3：交易中心未查到的单号查询进销存，进销存无预占的记录为差异数据
	 */
	public void task(List<String> sourceNoList) {
		logger.info("contrastInventoryPreemptEvent 对比中台预占与交易订单状态、进销存预占数量及状态 单号集合入参：{}", JSON.toJSONString(sourceNoList));
		Long startTime = System.currentTimeMillis();
		// 每次对比前移除七天之前的对比数据
		Date createTime = DateUtil.addDays(new Date(), -7);
		// The purge runs once, before paging starts, so records written during this run are never
		// removed by it.
		contrastInventoryPreemptService.deleteByCreateTime(createTime);
		Integer pageSize = 1000;
		Integer pageNum = 1;
		while (true) {
			PageInfo<PreemptSourceNoRespDto> pageInfo = RestResponseHelper
					.extractData(inventoryReportQueryApi.queryPreemptSourceNo(pageNum, pageSize, sourceNoList));
			// A missing or empty page ends the loop; this is also how a total that is an exact
			// multiple of the page size stops.
			if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
				break;
			}
			logger.info("contrastInventoryPreemptEvent 查询当前预占信息列表条数：{}", pageInfo.getSize());

			// Repeated source numbers within a page collapse to the first entry, so each number is
			// checked once per page.
			Map<String, PreemptSourceNoRespDto> preemptMap = pageInfo.getList().stream().collect(Collectors
					.toMap(PreemptSourceNoRespDto::getSourceNo, Function.identity(), (k1, k2) -> k1));

			List<String> preemptSourceNos = new ArrayList<>(preemptMap.keySet());
			// 根据单号查询中台订单信息
			List<OrderAndStatusRespDto> orderAndStatusRespDtos = RestResponseHelper
					.extractData(orderReportQueryApi.queryByOrderNos(preemptSourceNos));
			logger.info("contrastInventoryPreemptEvent 根据预占表有效的订单号查询交易中心订单信息集合：{}", JSON.toJSONString(orderAndStatusRespDtos));
			List<ContrastInventoryPreemptEo> contrastInventoryPreemptEos = new ArrayList<>();
			// This collects every order number the trade center returned, whatever its status, so
			// those numbers skip the inventory check.
			List<String> orderNos = new ArrayList<>();
			if (CollectionUtils.isNotEmpty(orderAndStatusRespDtos)) {
				orderAndStatusRespDtos.forEach(respDto -> {
					// Only these four statuses count as differences; an order in any other status
					// is treated as still needing its preemption.
					boolean differenceState = OrderTradeStatusEnum.ALL_DELIVERY.getCode().equals(respDto.getOrderTradeStatus()) || OrderTradeStatusEnum.CANCEL.getCode().equals(respDto.getOrderTradeStatus()) || OrderTradeStatusEnum.CLOSE.getCode().equals(respDto.getOrderTradeStatus()) || OrderTradeStatusEnum.CONFIRM.getCode().equals(respDto.getOrderTradeStatus());
					// The map lookup skips order numbers that the trade center returned but that
					// are not preempt numbers on this page.
					if (differenceState && Objects.nonNull(preemptMap.get(respDto.getOrderNo()))) {
						PreemptSourceNoRespDto preemptSourceNoRespDto = preemptMap.get(respDto.getOrderNo());
						ContrastInventoryPreemptEo eo = new ContrastInventoryPreemptEo();
						eo.setSourceNo(preemptSourceNoRespDto.getSourceNo());
						eo.setPreemptCreateTime(preemptSourceNoRespDto.getPreemptCreateTime());
						eo.setPreemptUpdateTime(preemptSourceNoRespDto.getPreemptUpdateTime());
						eo.setContrastType(ContrastInventoryPreemptTypeEnum.SMALL_B_MALL.getCode());
						eo.setRemark("订单交易状态：" + respDto.getOrderTradeStatus() + " " + OrderTradeStatusEnum.toName(respDto.getOrderTradeStatus()));
						contrastInventoryPreemptEos.add(eo);
					}
					orderNos.add(respDto.getOrderNo());
				});
			}
			// This leaves the numbers the trade center did not return. Example: page A, B, C with
			// the trade center returning A and B gives [C]; if the trade center returns nothing,
			// all page numbers are kept.
			List<String> numberList = CollectionUtils.isEmpty(orderAndStatusRespDtos) ? preemptSourceNos : preemptSourceNos.stream().filter(e -> !orderNos.contains(e)).collect(Collectors.toList());
			logger.info("contrastInventoryPreemptEvent 需查询进销存的单号：{}", JSON.toJSONString(numberList));
			if (CollectionUtils.isNotEmpty(numberList)) {
				// 根据单号查询进销存单号
				List<YxyInventoryVo> jxcInventoryVoList = dataDistributeService.queryOccupyInventoryByNumberList(numberList);
				// A null or empty inventory result yields an empty set, so every number in
				// numberList then becomes a difference.
				Set<String> jxcOrderNo = CollectionUtils.isEmpty(jxcInventoryVoList) ? new HashSet<>() : jxcInventoryVoList.stream().map(e -> e.getNumber()).collect(Collectors.toSet());
				numberList.forEach(orderNo -> {
					// A number counts as a difference only when no occupied inventory record
					// exists for it.
					if (!jxcOrderNo.contains(orderNo) && !Objects.isNull(preemptMap.get(orderNo))) {
						PreemptSourceNoRespDto preemptSourceNoRespDto = preemptMap.get(orderNo);
						ContrastInventoryPreemptEo eo = new ContrastInventoryPreemptEo();
						eo.setSourceNo(preemptSourceNoRespDto.getSourceNo());
						eo.setPreemptCreateTime(preemptSourceNoRespDto.getPreemptCreateTime());
						eo.setPreemptUpdateTime(preemptSourceNoRespDto.getPreemptUpdateTime());
						eo.setContrastType(ContrastInventoryPreemptTypeEnum.NONE.getCode());
						eo.setRemark("进销存已释放预占");
						contrastInventoryPreemptEos.add(eo);
					}
				});
			}
			// Records are written per page, so differences already saved are kept if a later page
			// fails.
			if (CollectionUtils.isNotEmpty(contrastInventoryPreemptEos)) {
				// 差异数据入库
				contrastInventoryPreemptService.addList(contrastInventoryPreemptEos);
				logger.info("contrastInventoryPreemptEvent 插入差异对比表数据{}条", contrastInventoryPreemptEos.size());
			}
			// A short page is the last one. Example: 2500 preempts give pages of 1000, 1000 and
			// 500, and the loop stops after page 3 without a fourth query.
			if (pageInfo.getSize() < pageSize) {
				break;
			}
			pageNum++;
		}
		logger.info("contrastInventoryPreemptEvent 对比中台预占与交易订单状态、进销存预占数量及状态 单号集合结束，用时：{}毫秒", System.currentTimeMillis() - startTime);
	}

}
