package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;
import com.brasanor.tcbj.api.dto.response.StringCheckResultRespDto;
import com.brasanor.tcbj.dao.eo.StringCheckResultEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * String check results. CRUD uses request and response DTOs, paging takes a full request DTO, and
 * batchSave takes persistence entities directly.
 */
public interface IStringCheckResultService {
  /**
   * 添加
   * @param stringCheckResultReqDto
   * @return
   */
  Long addStringCheckResult(StringCheckResultReqDto stringCheckResultReqDto);

  /**
   * 修改
   * @param stringCheckResultReqDto
   */
  void modifyStringCheckResult(StringCheckResultReqDto stringCheckResultReqDto);

  /**
   * 删除
   * @param code
   * @param id
   */
  void removeStringCheckResult(String code, Long id);

  /**
   * 根据ID查询
   * @param id
   * @return
   */
  StringCheckResultRespDto queryById(Long id);

  /**
   * 分页查询
   * @param dto
   * @return
   */
  PageInfo<StringCheckResultRespDto> queryByPage(StringCheckResultReqDto dto);

  /**
   * 批量保存字符串检测结果表
   * @param saveList
   */
  void batchSave(List<StringCheckResultEo> saveList);
}
