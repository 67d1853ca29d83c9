/*
 * Runs fee generation for one fee type and bookkeeping month behind a cache key, so overlapping
 * runs for the same pair are refused. Progress is reported as success or failure messages tied to
 * a task id. generateInsurance sets the key, calls the fee service, and releases the key once the
 * work has started. It turns any exception into a response with code 100000. delCache clears the
 * same key by hand.
 */
package com.brasanor.tcbj.svr.rest;

import cn.hutool.core.util.StrUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IFeeCommonApi;
import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;
import com.brasanor.tcbj.biz.service.IFeeCommonService;
import com.brasanor.tcbj.biz.service.PmsRegenerateTasksService;
import com.brasanor.tcbj.biz.utils.PmsTasksUtils;
import com.yunxi.dg.base.center.report.constants.DailyDeliveryFeeModuleEnum;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/fee/common")
public class FeeCommonRest implements IFeeCommonApi {

    private static final Logger log = LoggerFactory.getLogger(FeeCommonRest.class);

    @Resource
    private IFeeCommonService feeCommonService;
    @Resource
    private PmsRegenerateTasksService tasksService;
    @Resource
    private ICacheService cacheService;

    @Override
    public RestResponse<String> generateInsurance(FeeGenerateReqDto reqDto) {
        // 未传任务id时生成新的任务id
        String tasksId = StrUtil.blankToDefault(reqDto.getTaskId(), PmsTasksUtils.getTasksId());
        log.info("generateInsurance 本次任务id：{}", tasksId);
        String feeType = reqDto.getFeeType();
        String bookkeepingMonth = reqDto.getBookkeepingMonth();
        // 生成费用防频繁
        String lockKey = StrUtil.join("-", "generateInsurance", feeType, bookkeepingMonth);
        // A false result means the key is already held, so this run is refused. The third
        // argument, 30 * 60 = 1800, is the expiry passed to the cache.
        Boolean flag = this.cacheService.setIfAbsent(lockKey, true, 30 * 60);
        if (!flag) {
            // The refusal is reported on the task before throwing. The key is left alone because
            // this call did not set it.
            tasksService.sendFailMsg(tasksId, "操作生成费用频繁，请稍后重试");
            throw new BizException("-1", "操作生成费用频繁，请稍后重试");
        }
        try {
            this.feeCommonService.generateInsurance(reqDto);
            // 物流费用不在此处发送成功消息
            if (!DailyDeliveryFeeModuleEnum.LOGISTICS_FEE.getCode().equals(feeType)) {
                tasksService.sendSuccessMsg(tasksId);
            }
        } catch (Exception e) {
            log.error("generateInsurance 异常 {}", tasksId);
            log.error("generateInsurance 异常", e);
            // Falls back to the exception class name when the message is blank, so the failure
            // text sent and returned is not empty.
            String message = StrUtil.blankToDefault(e.getMessage(), e.getClass().getName());
            tasksService.sendFailMsg(tasksId, message);
            // The error is returned rather than rethrown, so the caller gets code 100000 with the
            // message, and the finally block still frees the key.
            return new RestResponse<>("100000", message);
        } finally {
            this.cacheService.delCache(lockKey);
        }
        // On success the payload is an empty string. The task id is only logged and sent in
        // messages, not returned.
        return new RestResponse<>("");
    }

    @Override
    public RestResponse<Void> delCache(String feeType, String bookkeepingMonth) {
        log.info("清除缓存：{}，{}", feeType, bookkeepingMonth);
        // Builds the same key as generateInsurance, so this frees a type and month that would
        // otherwise stay blocked until the key expires.
        String lockKey = StrUtil.join("-", "generateInsurance", feeType, bookkeepingMonth);
        this.cacheService.delCache(lockKey);
        return RestResponse.VOID;
    }
}
