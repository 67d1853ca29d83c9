/*
 * Offers paged queries over inventory lock orders and their lock log under /v1/lockOrder. Spring
 * validates each request body through @Validated before the method runs. The body is then logged
 * as JSON and passed to AssertUtil with pageNum and pageSize. Only after that is it forwarded to
 * an injected ILockOrderQueryApi, whose response is returned unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LockLogQueryDto;
import com.brasanor.tcbj.api.dto.request.LockOrderQueryDto;
import com.brasanor.tcbj.api.dto.response.LockLogRespDto;
import com.brasanor.tcbj.api.dto.response.LockOrderRespDto;
import com.brasanor.tcbj.api.query.ILockOrderQueryApi;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>库存锁定单 API 实现类</p>
 */
@RestController
@RequestMapping(value = "/v1/lockOrder")
public class LockOrderRest implements ILockOrderQueryApi {

    /**
     * Shared static logger; the JSON serialization in the log calls runs on every request even
     * when info logging is off, because the argument is built before logger.info is entered.
     */
    private static Logger logger = LoggerFactory.getLogger(LockOrderRest.class);

    @Resource
    private ILockOrderQueryApi csLockOrderQueryApi;


    @Override
    public RestResponse<PageInfo<LockOrderRespDto>> queryByPage(@Validated @RequestBody LockOrderQueryDto queryDto) {
        logger.info("分页查询库存锁库管理列表参数：[{}]", JSON.toJSONString(queryDto));
        // Runs after logging, so the incoming parameters are recorded whatever this check decides;
        // pageNum and pageSize are the only field names it is given.
        AssertUtil.emptyValidated(queryDto, new String[]{"pageNum", "pageSize"});

        return this.csLockOrderQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<PageInfo<LockLogRespDto>> queryLogByPage(@Validated @RequestBody LockLogQueryDto queryDto) {
        logger.info("分页查询锁定记录报表参数：[{}]", JSON.toJSONString(queryDto));
        // Same log-then-check order as queryByPage, applied to the lock log query.
        AssertUtil.emptyValidated(queryDto, new String[]{"pageNum", "pageSize"});
        return this.csLockOrderQueryApi.queryLogByPage(queryDto);
    }
}
