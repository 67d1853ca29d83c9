/*
 * Manages inspection-release operation log records by copying request DTOs to and from entities
 * and delegating persistence to InspectionReleaseOperateLogDas. It covers insert, selective
 * update, batch logical delete and lookup by id. The paged query builds optional filter conditions
 * through the Das's fluent filter and copies the page metadata onto a DTO page.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOperateLogService;
import com.brasanor.tcbj.dao.das.InspectionReleaseOperateLogDas;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOperateLogEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InspectionReleaseOperateLogServiceImpl  implements IInspectionReleaseOperateLogService {

    @Resource
    private InspectionReleaseOperateLogDas inspectionReleaseOperateLogDas;

    /**
     * Returns the id held by the entity after the Das insert, not an id taken from the request.
     */
    @Override
    public Long addInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto addReqDto) {

        InspectionReleaseOperateLogEo inspectionReleaseOperateLogEo = new InspectionReleaseOperateLogEo();
        DtoHelper.dto2Eo(addReqDto,inspectionReleaseOperateLogEo);
        this.inspectionReleaseOperateLogDas.insert(inspectionReleaseOperateLogEo);

        return inspectionReleaseOperateLogEo.getId();
    }

    @Override
    public void modifyInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto modifyReqDto) {

        // A new entity is filled only from the DTO, and the Das's selective update is used to
        // write it.
        InspectionReleaseOperateLogEo inspectionReleaseOperateLogEo = new InspectionReleaseOperateLogEo();
        DtoHelper.dto2Eo(modifyReqDto,inspectionReleaseOperateLogEo);
        this.inspectionReleaseOperateLogDas.updateSelective(inspectionReleaseOperateLogEo);
    }

    /**
     * The whole delete loop shares one transaction, so any failure rolls back the deletes done
     * before it. A blank segment such as the empty one in "1,,2", or any non-numeric id, makes
     * Long.valueOf throw NumberFormatException.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeInspectionReleaseOperateLog(String ids, Long instanceId) {
        //分割参数
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            //删除
            inspectionReleaseOperateLogDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InspectionReleaseOperateLogRespDto queryById(Long id) {

        InspectionReleaseOperateLogEo inspectionReleaseOperateLogEo = this.inspectionReleaseOperateLogDas.selectByPrimaryKey(id);
        InspectionReleaseOperateLogRespDto inspectionReleaseOperateLogRespDto = new InspectionReleaseOperateLogRespDto();
        DtoHelper.eo2Dto(inspectionReleaseOperateLogEo,inspectionReleaseOperateLogRespDto);
		return inspectionReleaseOperateLogRespDto;
    }

    @Override
    public PageInfo<InspectionReleaseOperateLogRespDto> queryByPage(InspectionReleaseOperateLogReqDto dto) {
        // Each condition is added only when its request field is non-blank. The text fields match
        // as LIKE, while operate must match exactly. Start and end times bound create_time
        // inclusively, results are sorted newest first, and the Das applies pageNum and pageSize.
        PageInfo<InspectionReleaseOperateLogEo> eoPageInfo = this.inspectionReleaseOperateLogDas.filter()
                .like(StringUtils.isNotBlank(dto.getSkuCode()), "sku_code", dto.getSkuCode())
                .like(StringUtils.isNotBlank(dto.getSkuName()), "sku_name", dto.getSkuName())
                .like(StringUtils.isNotBlank(dto.getBatch()), "batch", dto.getBatch())
                .like(StringUtils.isNotBlank(dto.getCreatePerson()), "create_person", dto.getCreatePerson())
                .like(StringUtils.isNotBlank(dto.getDesc()), "description", dto.getDesc())
                .eq(StringUtils.isNotBlank(dto.getOperate()), "operate", dto.getOperate())
                .ge(StringUtils.isNotBlank(dto.getStartTime()), "create_time", dto.getStartTime())
                .le(StringUtils.isNotBlank(dto.getEndTime()), "create_time", dto.getEndTime())
                .orderByDesc("create_time")
                .page(dto.getPageNum(), dto.getPageSize());

        // The paging metadata is copied from the entity page, leaving out the list and
        // navigatepageNums. The list is then replaced with converted DTOs, so counts and page
        // numbers stay those of the entity query.
        PageInfo<InspectionReleaseOperateLogRespDto> dtoPageInfo = new PageInfo<>();
        //分页信息
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<InspectionReleaseOperateLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleaseOperateLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
