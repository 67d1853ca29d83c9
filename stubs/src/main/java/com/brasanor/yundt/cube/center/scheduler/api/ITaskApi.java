/** Stand-in for the platform scheduler center's task API (outside code); answered by the centers' stand-in. */
package com.brasanor.yundt.cube.center.scheduler.api;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

public interface ITaskApi {

    /** Creates a task with its business entry; the data is the new task's id. */
    RestResponse<Long> addWithBiz(TaskAndBizCreateReqDto reqDto);

    RestResponse<Void> enableById(Long id, String filter);

    RestResponse<Void> disableById(Long id, String filter);


    RestResponse<Void> modifyById(Long param, TaskUpdateReqDto taskUpdateReqDto);
}
