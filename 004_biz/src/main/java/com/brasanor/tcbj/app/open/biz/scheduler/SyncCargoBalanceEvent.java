/*
 * Scheduled job that reads marketing-cloud inventory rows for each organization code through the
 * data distribute service and sends them to the inventory center's daily add API, grouped by
 * warehouse code. execute reads nothing from the task message and calls task(null), so a scheduled
 * run covers every organization that the organization query returns. task can also be called
 * directly with a chosen list of codes. Organizations are processed one after another, and each
 * one leads to one add call per warehouse code that has valid rows.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.dao.eo.YxyInventoryVo;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryYxyDailyApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryYxyDailyAddReqDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.util.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * Prototype scope makes the Spring container build a new instance on every lookup instead of
 * sharing a singleton.
 */
@Scope("prototype")
@Component
public class SyncCargoBalanceEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(SyncCargoBalanceEvent.class);

    @Autowired
    private IDataDistributeService dataDistributeService;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Resource
    private ICsInventoryYxyDailyApi csInventoryYxyDailyApi;

    /**
     * 同步之前事件
     */
    @Override
    public void before(TaskMsg taskMsg) {

    }

    /**
     * 同步之中事件 【定时对比营销云库存和库存中心库存】
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        long startTime = System.currentTimeMillis();

        // Passing null sends task into its branch that loads all organizations.
        task(null);

        long endTime = System.currentTimeMillis();

        // The duration is joined to "ms" before it fills the placeholder, so 1520 elapsed
        // milliseconds are logged as "1520ms".
        logger.info("SyncCargoBalanceEvent【定时对比营销云库存和库存中心库存】结束，用时：{}", endTime - startTime + "ms");
        return true;
    }

    public void task(List<String> orgCodeList) {
        logger.info("SyncCargoBalanceEvent 营销云库存与库存中心库存对比入参：{}", JSON.toJSONString(orgCodeList));
        // A null list and an empty list both take this branch.
        if (CollectionUtils.isEmpty(orgCodeList)) {
            logger.info("SyncCargoBalanceEvent 没有传组织编码即查询所有组织的营销云库存信息");
            // Page 0 with Integer.MAX_VALUE as the page size asks for every organization in one
            // call. A null page or an empty list ends the run with nothing sent.
            PageInfo<OrgAdvRespDto> orgPage = RestResponseHelper.extractData(organizationQueryExtApi.queryPage(new OrgAdvQueryReqDto(), 0, Integer.MAX_VALUE));
            if (Objects.isNull(orgPage) || CollectionUtils.isEmpty(orgPage.getList())) {
                return;
            }
            orgCodeList = orgPage.getList().stream().map(e -> e.getCode()).collect(Collectors.toList());
        }
        logger.info("SyncCargoBalanceEvent 查询营销云库存组织id入参：{}", JSON.toJSONString(orgCodeList));

        for (String orgCode : orgCodeList) {
            // 根据组织编码查询营销云库存信息
            List<YxyInventoryVo> yxyInventoryVoList = dataDistributeService.queryListByOrgIdList(Lists.newArrayList(orgCode));
            if (CollectionUtils.isEmpty(yxyInventoryVoList)) {
                logger.info("SyncCargoBalanceEvent 租户编码：{}数据为空", orgCode);
                continue;
            }

            // Keyed by warehouse code, each value holds the rows that go into a single add
            // request.
            Map<String, List<CsInventoryYxyDailyAddReqDto>> map = new HashMap<>();
            for (YxyInventoryVo yxyInventoryVo : yxyInventoryVoList) {
                // 组装数据
                CsInventoryYxyDailyAddReqDto addReqDto = new CsInventoryYxyDailyAddReqDto();
                addReqDto.setBatch(yxyInventoryVo.getLot());
                addReqDto.setCargoCode(yxyInventoryVo.getMaterialNo());
                addReqDto.setCargoName(yxyInventoryVo.getMaterialName());
                addReqDto.setWarehouseCode(yxyInventoryVo.getDepotNo());
                addReqDto.setWarehouseName(yxyInventoryVo.getDepotName());
                // A blank base quantity becomes zero. A non-blank value that is not a decimal
                // makes the BigDecimal constructor throw, and that stops the loop over all
                // remaining organizations.
                addReqDto.setQuantity(StringUtils.isBlank(yxyInventoryVo.getBaseqty()) ? BigDecimal.ZERO : new BigDecimal(yxyInventoryVo.getBaseqty()));
                // The request's org code comes from the row's tenant id, not from the orgCode of
                // the loop.
                addReqDto.setOrgCode(yxyInventoryVo.getYxyTenantId());

                // Rows without a warehouse code, cargo code or batch are dropped before grouping,
                // so a blank key never reaches the map.
                if (StringUtils.isBlank(addReqDto.getWarehouseCode()) || StringUtils.isBlank(addReqDto.getCargoCode()) || StringUtils.isBlank(addReqDto.getBatch())) {
                    continue;
                }

                // The first row for a warehouse starts a new list. For example, rows for W1, W2,
                // W1 give W1 with 2 rows and W2 with 1 row, which means two add calls.
                List<CsInventoryYxyDailyAddReqDto> list = map.get(addReqDto.getWarehouseCode());
                if (CollectionUtils.isEmpty(list)) {
                    list = new ArrayList<>();
                }
                list.add(addReqDto);
                map.put(addReqDto.getWarehouseCode(), list);
            }

            for (Map.Entry<String, List<CsInventoryYxyDailyAddReqDto>> entry : map.entrySet()) {
                logger.info("SyncCargoBalanceEvent 调用营销云库存与库存中心库存逻辑批次表对比 仓库编码：【{}】", entry.getKey());
                // One add call per warehouse, and the extracted response data is not kept.
                RestResponseHelper.extractData(csInventoryYxyDailyApi.add(entry.getValue()));
                logger.info("SyncCargoBalanceEvent 调用营销云库存与库存中心库存逻辑批次表对比 仓库编码：【{}】完成", entry.getKey());
            }

        }
    }

    /**
     * 同步之后事件
     */
    @Override
    public void after(TaskMsg taskMsg) {

    }
}
