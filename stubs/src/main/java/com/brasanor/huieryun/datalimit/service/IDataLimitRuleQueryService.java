/* Stand-in for the maker's framework: looks up a user's data-limit rules for a table. */
package com.brasanor.huieryun.datalimit.service;

import com.brasanor.huieryun.datalimit.dto.UserDataLimitRuleDto;

public interface IDataLimitRuleQueryService {

    UserDataLimitRuleDto getRuleList(Long userId, String tableName);
}
