/*
 * Spring service implementing the lock order query API, with a paged list of lock orders and a
 * paged report of lock log entries. Both methods log the request as JSON, check the paging fields
 * and call ILockOrderQueryService. Lock orders come back from the service as DTOs already. The log
 * query receives entity rows, converts them into LockLogRespDto and rebuilds the PageInfo so that
 * the paging totals survive the conversion.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LockLogQueryDto;
import com.brasanor.tcbj.api.dto.request.LockOrderQueryDto;
import com.brasanor.tcbj.api.dto.response.LockLogRespDto;
import com.brasanor.tcbj.api.dto.response.LockOrderRespDto;
import com.brasanor.tcbj.api.query.ILockOrderQueryApi;
import com.brasanor.tcbj.biz.service.query.ILockOrderQueryService;
import com.brasanor.tcbj.dao.eo.LockLogEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("lockOrderQueryApi")
public class LockOrderQueryApiImpl implements ILockOrderQueryApi {

    private static Logger logger = LoggerFactory.getLogger(LockOrderQueryApiImpl.class);

    @Autowired
    private ILockOrderQueryService csLockOrderQueryService;

    @Override
    public RestResponse<PageInfo<LockOrderRespDto>> queryByPage(LockOrderQueryDto queryDto) {
        logger.info("分页查询库存锁库管理列表参数：[{}]", JSON.toJSONString(queryDto));
        // Both paging fields are named for the empty check before any query runs.
        AssertUtil.emptyValidated(queryDto, new String[]{"pageNum", "pageSize"});
        return new RestResponse<>(csLockOrderQueryService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<LockLogRespDto>> queryLogByPage(LockLogQueryDto queryDto) {
        logger.info("分页查询锁定记录报表参数：[{}]", JSON.toJSONString(queryDto));
        AssertUtil.emptyValidated(queryDto, new String[]{"pageNum", "pageSize"});
        PageInfo<LockLogEo> page = csLockOrderQueryService.queryLogByPage(queryDto);

        List<LockLogRespDto> list = Lists.newArrayList();
        // Converts the page's entity rows into LockLogRespDto objects collected in list.
        CubeBeanUtils.copyCollection(list, page.getList(), LockLogRespDto.class);
        // Because it is built from a plain list, this PageInfo at first describes only the
        // converted rows. For example, a 10-row page out of 250 matches shows a total of 10 until
        // the copy below overwrites the counts.
        PageInfo<LockLogRespDto> dtoPageInfo = new PageInfo<>(list);
        // Copying the source page's fields restores the real total and page counts. "list" is
        // excluded so the entity list cannot replace the DTOs. "navigatepageNums" is copied from
        // the source page too.
        CubeBeanUtils.copyProperties(dtoPageInfo, page, new String[]{"list"});
        dtoPageInfo.setList(list);
        return new RestResponse<>(dtoPageInfo);
    }
}
