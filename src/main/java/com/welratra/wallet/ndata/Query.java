/*
 * Describes a database query as an optional expression tree plus a result limit and an ordered
 * list of sort fields, built with chained setters. Static factory methods build comparison and
 * logical nodes whose operands are plain Objects, so nodes can nest, e.g. and(eq(a, 1), gt(b, 2));
 * interpreting them is left to the DBQuery subclass that receives the Query. Sort fields and their
 * io.realm Sort directions sit in two parallel lists that always grow together.
 */
package com.welratra.wallet.ndata;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库查询条件
 */
public class Query {
    public final static boolean SORT_ORDER_ASCENDING = true;
    public final static boolean SORT_ORDER_DESCENDING = false;

    public static AndExpr and(Object A, Object B) {return new AndExpr(A, B);}
    public static OrExpr or(Object A, Object B) {return new OrExpr(A, B);}
    public static GtExpr gt(Object A, Object B) {return new GtExpr(A, B);}
    public static GeExpr ge(Object A, Object B) {return new GeExpr(A, B);}
    public static LtExpr lt(Object A, Object B) {return new LtExpr(A, B);}
    public static LeExpr le(Object A, Object B) {return new LeExpr(A, B);}
    public static EqExpr eq(Object A, Object B) {return new EqExpr(A, B);}
    public static NeExpr ne(Object A, Object B) {return new NeExpr(A, B);}
    public static CtExpr ct(Object A, Object B) {return new CtExpr(A, B);}

    /**
     * setLimit clamps negatives to 0, so the stored limit is never below zero; 0 is also the
     * default.
     */
    private int mLimit = 0;//返回的最大数量
    private List<String> mSortBys = new ArrayList<>();//排序属性列表
    private List<Sort> mSortOrders = new ArrayList<>();//排序属性中的排序方式
    /**
     * Null for the no-argument constructor, meaning a query with no condition.
     */
    private final Expression mExpr;

    /** 全查询 */
    public Query() {mExpr=null;}
    /** 构造数据库查询 */
    public Query(Expression expr) {
        mExpr = expr;
    }

    public final Expression getExpression() {return mExpr;}

    public final int getLimit() {return mLimit;}
    public final Query setLimit(int limit) {
        mLimit = Math.max(limit, 0);
        return this;
    }
    /**
     * Each call builds a new array, so callers cannot change the query's lists; index i here pairs
     * with index i of getSortOrders.
     */
    public final String[] getSortBys() {return mSortBys.toArray(new String[mSortBys.size()]);}
    public final Sort[] getSortOrders() {return mSortOrders.toArray(new Sort[mSortOrders.size()]);}

    public final Query addSortBy(String fieldName) {
        mSortBys.add(fieldName);
        // SORT_ORDER_ASCENDING is true, so this overload always records Sort.ASCENDING.
        mSortOrders.add(SORT_ORDER_ASCENDING ? Sort.ASCENDING : Sort.DESCENDING);
        return this;
    }
    /**
     * Passing true records Sort.ASCENDING and false records Sort.DESCENDING, matching the two
     * SORT_ORDER constants.
     */
    public final Query addSortBy(String fieldName, boolean ascending) {
        mSortBys.add(fieldName);
        mSortOrders.add(ascending ? Sort.ASCENDING : Sort.DESCENDING);
        return this;
    }

    /**
     * Base type with no members; since operands of OpAExpr and OpABExpr are Objects, an operand
     * can be a nested Expression or any other value.
     */
    public static class Expression {
    }

    public static class OpAExpr extends Expression {
        public final Object A;

        public OpAExpr(Object A) {
            super ();
            this.A = A;
        }
    }

    public static class OpABExpr extends Expression {
        public final Object A;
        public final Object B;

        public OpABExpr(Object A, Object B) {
            super ();
            this.A = A;
            this.B = B;
        }
    }

    public static class AndExpr extends OpABExpr {
        public AndExpr(Object A, Object B) {
            super(A, B);
        }
    }

    public static class CtExpr extends OpABExpr {
        public CtExpr(Object A, Object B) {
            super(A, B);
        }
    }

    public static class EqExpr extends OpABExpr {
        public EqExpr(Object A, Object B) {
            super(A, B);
        }
    }

    public static class GeExpr extends OpABExpr {
        public GeExpr(Object A, Object B) {
            super(A, B);
        }
    }

    public static class GtExpr extends OpABExpr {
        public GtExpr(Object A, Object B) {
            super(A, B);
        }
    }

    public static class LeExpr extends OpABExpr {
        public LeExpr(Object A, Object B) {
            super(A, B);
        }
    }

    public static class LtExpr extends OpABExpr {
        public LtExpr(Object A, Object B) {
            super(A, B);
        }
    }

    public static class NeExpr extends OpABExpr {
        public NeExpr(Object A, Object B) {
            super(A, B);
        }
    }

    /**
     * There is no static factory for this node, so it is built with its constructor.
     */
    public static class NotExpr extends OpAExpr {
        public NotExpr(Object A) {
            super(A);
        }
    }

    public static class OrExpr extends OpABExpr {
        public OrExpr(Object A, Object B) {
            super(A, B);
        }
    }
}
