/*
 * Store sync scheduler hook: before and after only log the start and end messages, and execute
 * reports success at once. queryStoreChange holds the sync steps. It pages through recently
 * changed stores from the open-API store query, and splits each page by social credit number into
 * stores the customer center already has and stores it lacks. It batch-adds the missing ones,
 * batch-updates the known ones, then calls itself for the next page.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.nacos.client.naming.utils.CollectionUtils;
import com.aliyun.openservices.shade.com.google.common.collect.Lists;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.app.open.biz.utils.RestUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StorePageReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IStoreInfoQueryApi;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.IStoreApi;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class StoreSyncJob  extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(SingleTupleScheduleEvent.class);

    @Resource
    private IStoreInfoQueryApi storeInfoQueryApi;

    @Resource
    private IStoreQueryApi storeQueryApi;

    @Resource
    private IStoreApi storeApi;

    @Override
    public void before(TaskMsg taskMsg) {


        logger.info("同步赢销通店铺数据开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

        logger.info("同步赢销通店铺数据结束");
    }


    /**
     * 调用赢销通店铺最近变更信息
     */
    private void queryStoreChange(Integer pageNo, Integer pageSize) {
        // pageNo and pageSize are passed through unchanged, so the first call picks the starting
        // page and the page size for every later page.
        StorePageReqDto storePageReqDto = new StorePageReqDto();
        storePageReqDto.setPageNo(pageNo);
        storePageReqDto.setPageSize(pageSize);
        PageInfo<StoreInfoRespDto> pageInfo = RestUtil.checkResponse(storeInfoQueryApi.queryStoreChangeList(storePageReqDto));
        // A null page body aborts the whole run with BizException, while an empty list just ends
        // paging quietly.
        if (Objects.isNull(pageInfo)) {
            throw new BizException("调用赢销通店铺最近变更信息为空");
        }
        List<StoreInfoRespDto> storeInfoRespDtos = pageInfo.getList();
        // An empty page stops the recursion here, so later pages are not fetched even if getPages
        // reports more.
        if (CollectionUtils.isEmpty(storeInfoRespDtos)) {
            return;
        }
        // The credit numbers of the whole page are looked up in one call, and the numbers of the
        // returned stores decide whether each record is added or updated.
        List<String> socialCreditNums = storeInfoRespDtos.stream().map(StoreInfoRespDto::getSocialCreditNum).collect(Collectors.toList());
        List<StoreRespDto> storeRespDtos = RestUtil.checkResponse(storeQueryApi.querySocialCreditNums(socialCreditNums));
        // Stays null when no existing store matches, which sends every record of the page to the
        // add list.
        List<String> creditNums = null;
        if (!CollectionUtils.isEmpty(storeRespDtos)) {
            creditNums = storeRespDtos.stream().map(StoreRespDto::getSocialCreditNum).collect(Collectors.toList());
        }
        List<StoreReqDto> addStoreReqDtos = Lists.newArrayList();
        List<StoreReqDto> updateStoreReqDtos = Lists.newArrayList();
        // Copied to an effectively final local so the lambda below can read it.
        List<String> finalCreditNums = creditNums;
        storeInfoRespDtos.forEach(storeInfoRespDto -> {
            StoreReqDto storeReqDto = new StoreReqDto();
            // Matching uses the social credit number only. BeanUtils copies properties by name, so
            // only fields with the same name and a compatible type carry over.
            if (finalCreditNums != null && finalCreditNums.contains(storeInfoRespDto.getSocialCreditNum())) {
                BeanUtils.copyProperties(storeInfoRespDto, storeReqDto);
                updateStoreReqDtos.add(storeReqDto);
            } else {
                BeanUtils.copyProperties(storeInfoRespDto, storeReqDto);
                addStoreReqDtos.add(storeReqDto);
            }
        });
        // Adds are sent before updates, and both calls are made even when one of the lists is
        // empty.
        RestUtil.checkResponse(storeApi.addStoreBatch(addStoreReqDtos));
        RestUtil.checkResponse(storeApi.updateStoreBatch(updateStoreReqDtos));
        // Example: pageNo 3 with getPages 3 becomes 4, which is greater, so paging ends. Otherwise
        // the method recurses, adding one stack frame per page.
        pageNo += 1;
        if (pageNo > pageInfo.getPages()) {
            return;
        }
        queryStoreChange(pageNo, pageSize);
    }



}
