package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for an API of the platform scheduler center (outside code); answered by the centers' stand-in. */
public interface ITaskQueryApi {

    /** A page of the entries matching the filter (the query DTO as JSON). */
    RestResponse<PageInfo<TaskQueryRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
