package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.dao.eo.ExampleEo;

/**
 * <p>
 * 样例服务
 * </p>
 *
 */
public interface IExampleService {

  /**
   * 根据 exampleId 查询
   * @param exampleId
   * @return
   */
  ExampleEo queryById(Long exampleId);

  /**
   * 新增样例
   * @param eo
   * @return
   */
  Long addExample(ExampleEo eo);

}
