/*
 * Serves controlled-area lookups by id, by page and as a filtered list, passing each argument to
 * the area service unchanged and wrapping its result in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlOrderAreaQueryApi;
import com.brasanor.tcbj.center.control.biz.service.IControlOrderAreaService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>受控区域表Query服务实现</p>
 */
@Service
public class ControlOrderAreaQueryApiImpl implements IControlOrderAreaQueryApi {

    @Resource
    private IControlOrderAreaService controlOrderAreaService;

    /**
     * Whatever the service returns for the id, null included, is wrapped as is.
     */
    @Override
    public RestResponse<ControlOrderAreaRespDto> queryById(Long id) {
        return new RestResponse<>(controlOrderAreaService.queryById(id));
    }

    /**
     * Paging is done by the service; pageNum and pageSize pass through without defaults or checks,
     * and the PageInfo it builds is returned unchanged.
     */
    @Override
    public RestResponse<PageInfo<ControlOrderAreaRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(controlOrderAreaService.queryByPage(filter,pageNum,pageSize));
    }

    /**
     * Same filter as the paged query but with no page arguments, so the whole matching list comes
     * back in one response.
     */
    @Override
    public RestResponse<List<ControlOrderAreaRespDto>> queryControlOrderAreaList(String filter) {
        return new RestResponse<>(controlOrderAreaService.queryControlOrderAreaList(filter));
    }


}
