/*
 * Serves read-only queries about verify tasks: lookup by id, paged search, a count of failed
 * verifications and a list of select options. Every method is a one-line delegation to
 * IVerifyTaskService whose result is wrapped in a RestResponse, and the class keeps no state
 * beyond that injected service.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SelectValueRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyFailCountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTaskRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IVerifyTaskQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTaskService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class VerifyTaskQueryApiImpl implements IVerifyTaskQueryApi {

    @Resource
    private IVerifyTaskService verifyTaskService;

    /**
     * 根据id获取详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<VerifyTaskRespDto> queryById(Long id) {
        return new RestResponse<>(verifyTaskService.queryById(id));
    }

    /**
     * 分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<VerifyTaskRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(verifyTaskService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Takes no arguments, so what the failure count covers is decided entirely by the service.
     */
    @Override
    public RestResponse<VerifyFailCountRespDto> queryVerifyFailCount() {
        return new RestResponse<>(verifyTaskService.queryVerifyFailCount());
    }

    @Override
    public RestResponse<List<SelectValueRespDto>> querySelectValue(@RequestParam(value = "type", required = false) String type) {
        return new RestResponse<>(verifyTaskService.querySelectValue(type));
    }

}
