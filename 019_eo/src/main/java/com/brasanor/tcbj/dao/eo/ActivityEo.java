/*
 * Binds the mk_activity table to StdActivityEo and adds only a typed factory.
 */
package com.brasanor.tcbj.dao.eo;

import javax.persistence.Table;

@Table(name="mk_activity")
public class ActivityEo extends StdActivityEo {

    public static ActivityEo newInstance() {
        return newInstance(ActivityEo.class);
    }

}
