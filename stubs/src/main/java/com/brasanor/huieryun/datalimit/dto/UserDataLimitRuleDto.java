/* Stand-in for the maker's framework: a user's data-limit rules for one table. */
package com.brasanor.huieryun.datalimit.dto;

import java.io.Serializable;
import java.util.List;

public class UserDataLimitRuleDto implements Serializable {

    private List<String> ruleList;
    /** Whether the user has rules for this table in other scenes (then no rule here means no rows). */
    private boolean hasOtherSceneRule;

    public List<String> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<String> ruleList) {
        this.ruleList = ruleList;
    }

    public boolean isHasOtherSceneRule() {
        return hasOtherSceneRule;
    }

    public void setHasOtherSceneRule(boolean hasOtherSceneRule) {
        this.hasOtherSceneRule = hasOtherSceneRule;
    }
}
