/*
 * Holds one rule with id, name and a list of RulerTwoBean child rules, each child with its own id
 * and name.
 */
package com.lanvoro.crcc.renzheng.bean;

import java.util.List;

/**
 * 规则 (a rule with its child rules).
 */
public class RulesBean {

    private String id;
    private String name;
    private List<RulerTwoBean> rulerTwoBeans;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RulerTwoBean> getRulerTwoBeans() {
        return rulerTwoBeans;
    }

    /**
     * Lets child rules be attached after the parent exists. It stores the given list as is, null
     * included, and replaces any earlier list.
     */
    public void setRulerTwoBeans(List<RulerTwoBean> rulerTwoBeans) {
        this.rulerTwoBeans = rulerTwoBeans;
    }

    public static class RulerTwoBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
