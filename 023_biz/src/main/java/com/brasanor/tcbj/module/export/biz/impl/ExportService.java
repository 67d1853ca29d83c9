/*
 * Keeps one export-job row per export for the caller's organization and lists those rows page by
 * page. A job starts through init or initNew, which save a RUNNING row and return its id. The
 * caller later passes that id to success or fail, which reload the row, change its status and
 * fields, and save it through update. queryPage limits its list to the organization looked up for
 * the current user id, so rows written by init are the ones that user later sees. If the id
 * matches no row, success and fail change nothing and raise no error.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportStatusEnum;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ExportQueryReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.ExportQueryRespDto;
import com.brasanor.tcbj.module.export.dao.das.ExportDas;
import com.brasanor.tcbj.module.export.dao.eo.ExportEo;
import com.brasanor.tcbj.module.export.dao.mapper.ExportMapper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("exportService")
public class ExportService {

    private static final Logger logger = LoggerFactory.getLogger(ExportService.class);

    @Resource
    private IContext context;
    @Resource
    private ExportDas exportDas;
    @Resource
    private ExportMapper exportMapper;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Returns one page of the current organization's export rows, newest create_time first, with
     * each type code also turned into a readable name.
     */
    public RestResponse<PageInfo<ExportQueryRespDto>> queryPage(ExportQueryReqDto queryDto) {

        logger.info("获取导出列表-输入:{}", JSON.toJSONString(queryDto));
        // PageHelper pages only the next query run on this thread, so this lookup stays ahead of
        // startPage and selectList follows startPage directly.
        Long orgId = (Long)RestResponseHelper.extractData(this.customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        // Missing paging values fall back to page 1 with 10 rows.
        Integer pageNum = queryDto.getPageNum() == null ? 1 : queryDto.getPageNum().intValue();
        Integer pageSize = queryDto.getPageSize() == null ? 10 : queryDto.getPageSize().intValue();
        PageHelper.startPage(pageNum, pageSize);
        QueryWrapper<ExportEo> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(queryDto.getFileName())) {
            wrapper.eq("file_name", queryDto.getFileName());
        }
        if (queryDto.getExportStatus() != null) {
            wrapper.eq("status", queryDto.getExportStatus());
        }
        // Start and end bounds are both inclusive (ge and le), and either may be given alone for
        // an open-ended range.
        if (ObjectUtil.isNotEmpty(queryDto.getExportTimeStart())) {
            wrapper.ge("export_time", queryDto.getExportTimeStart());
        }
        if (ObjectUtil.isNotEmpty(queryDto.getExportType())) {
            wrapper.eq("export_type", queryDto.getExportType());
        }
        if (ObjectUtil.isNotEmpty(queryDto.getExportTimeEnd())) {
            wrapper.le("export_time", queryDto.getExportTimeEnd());
        }

        // Added unconditionally, so every page is limited to the organization resolved above.
        wrapper.eq("organization_id", orgId);
        wrapper.orderByDesc("create_time");
        List<ExportEo> list = exportMapper.selectList(wrapper);
        // Built from the raw mapper result so that it picks up the total and page counts
        // PageHelper attached to that result.
        PageInfo<ExportEo> info = new PageInfo(list);
        List<ExportQueryRespDto> rList = list.stream().map(t -> {
            ExportQueryRespDto dto = new ExportQueryRespDto();
            BeanUtils.copyProperties(t, dto);
            // Sets the display text to the raw code first; fromCode replaces it only when it finds
            // a matching enum, so unknown codes still show something.
            dto.setExportTypeStr(dto.getExportType());
            ExportTypeEnum exportTypeEnum = ExportTypeEnum.fromCode(dto.getExportType());
            if (exportTypeEnum != null) {
                dto.setExportTypeStr(exportTypeEnum.getName());
            }

            return dto;
        }).collect(Collectors.toList());
        PageInfo<ExportQueryRespDto> result = new PageInfo(rList);
        // Copies the paging totals onto the result. It also copies the entity list over the list
        // field, which is why setList puts the converted DTOs back afterwards.
        BeanUtils.copyProperties(info, result);
        result.setList(rList);
        logger.info("获取导出列表-输出:{}", JSON.toJSONString(result));


        return new RestResponse("0", "success", result);
    }

    /**
     * Creates a RUNNING job row stamped with the current time and user name, with the organization
     * resolved from the current user id. Returns the id the insert leaves on the entity, for later
     * success or fail calls.
     */
    public Long init(String fileName, ExportTypeEnum exportType) {
        Long orgId = (Long)RestResponseHelper.extractData(this.customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        ExportEo eo = new ExportEo();
        eo.setFileName(fileName);
        eo.setExportType(exportType.getCode());
        eo.setExportTime(new Date());
        eo.setExportStatus(ExportStatusEnum.RUNNING.getCode());
        eo.setExportPerson(context.userName());
        eo.setOrganizationId(orgId);
        this.exportDas.insert(eo);
        return eo.getId();
    }

    /**
     * Same as init, but takes the organization id from the caller instead of looking it up, so the
     * row is stored under whatever organization the caller supplies.
     */
    public Long initNew(Long orgId, String fileName, ExportTypeEnum exportType) {
        ExportEo eo = new ExportEo();
        eo.setFileName(fileName);
        eo.setExportType(exportType.getCode());
        eo.setExportTime(new Date());
        eo.setExportStatus(ExportStatusEnum.RUNNING.getCode());
        eo.setExportPerson(context.userName());
        eo.setOrganizationId(orgId);
        this.exportDas.insert(eo);
        return eo.getId();
    }

    /**
     * Marks the job SUCCEED and stores its file URL and completion time.
     */
    public void success(Long id, String url) {
        ExportEo exportEo = this.exportDas.selectByPrimaryKey(id);
        if (Objects.nonNull(exportEo)) {
            exportEo.setFileUrl(url);
            exportEo.setExportSuccessTime(new Date());
            exportEo.setExportStatus(ExportStatusEnum.SUCCEED.getCode());
            this.update(exportEo);
        }
    }

    public void success(Long id, String url, String remark) {
        ExportEo exportEo = this.exportDas.selectByPrimaryKey(id);
        if (Objects.nonNull(exportEo)) {
            exportEo.setFileUrl(url);
            exportEo.setExportSuccessTime(new Date());
            exportEo.setExportStatus(ExportStatusEnum.SUCCEED.getCode());
            // The remark is stored in the failReason column, so a successful job can still carry a
            // note.
            exportEo.setFailReason(remark);
            this.update(exportEo);
        }
    }

    /**
     * Marks the job FAIL with the given reason and leaves the success time and file URL as they
     * were.
     */
    public void fail(Long id, String failReason) {
        logger.info("更新导出失败入参：{}=={}",id, failReason );
        ExportEo exportEo = this.exportDas.selectByPrimaryKey(id);
        if (Objects.nonNull(exportEo)) {
            logger.info("开始执行：{}", JSON.toJSONString(exportEo));
            exportEo.setExportStatus(ExportStatusEnum.FAIL.getCode());
            exportEo.setFailReason(failReason);
            this.update(exportEo);
        }
    }

    /**
     * Shared save step for success and fail; writes the whole loaded entity back through the data
     * access service.
     */
    public void update(ExportEo record) {
        this.exportDas.update(record);
    }
}
