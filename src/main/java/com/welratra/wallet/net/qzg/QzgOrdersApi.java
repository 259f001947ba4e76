/*
 * Declares the qzg_orders list query, whose parameter combines paging, a list of sort keys and a
 * filter built as a tree of Expression nodes. Factory methods such as and, gt and in create nodes
 * whose operands may be plain values or further nodes. Either constructor passes a Param holding
 * the root node to setParameter. Success is typed as a list of QzgOrder.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.QzgOrder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class QzgOrdersApi extends MaoAPI<QzgOrdersApi.Param, QzgOrdersApi.SuccessResult, CommonError> {

	public static class SuccessResult extends ArrayList<QzgOrder> {

	}

	// Field names are serialized as the request's query keys
	public static class Expression {
		/**
		 * Holds the operator keyword fixed by each subclass, such as "and" or "gt".
		 */
		public final String o;

		public Expression(String op) {
			this.o = op;
		}
	}

	// Binary node: a is the left operand and b the right, both declared Object so either may be a
	// literal or a nested Expression.
	public static class OpABExpr extends Expression {
		public final Object a;

		public final Object b;

		public OpABExpr(String op, Object left, Object right) {
			super(op);
			this.a = left;
			this.b = right;
		}
	}

	// Unary node with the single operand a; NotExpr is its only subclass here.
	public static class OpAExpr extends Expression {
		public final Object a;

		public OpAExpr(String op, Object operand) {
			super(op);
			this.a = operand;
		}
	}

	public static class AndExpr extends OpABExpr {
		public AndExpr(Object left, Object right) {
			super("and", left, right);
		}
	}

	public static class OrExpr extends OpABExpr {
		public OrExpr(Object left, Object right) {
			super("or", left, right);
		}
	}

	// Unlike the other operators, not has no static factory, so it is built with new
	// NotExpr(operand).
	public static class NotExpr extends OpAExpr {
		public NotExpr(Object operand) {
			super("not", operand);
		}
	}

	// Nesting example: and(gt("x", 5), eq("y", 1)) yields an AndExpr with o "and", whose a is a
	// GtExpr with o "gt", a "x", b 5 and whose b is an EqExpr with o "eq", a "y", b 1.
	public static AndExpr and(Object left, Object right) {
		return new AndExpr(left, right);
	}

	public static OrExpr or(Object left, Object right) {
		return new OrExpr(left, right);
	}

	public static class GtExpr extends OpABExpr {
		public GtExpr(Object left, Object right) {
			super("gt", left, right);
		}
	}

	public static GtExpr gt(Object left, Object right) {
		return new GtExpr(left, right);
	}

	public static class GeExpr extends OpABExpr {
		public GeExpr(Object left, Object right) {
			super("ge", left, right);
		}
	}

	public static GeExpr ge(Object left, Object right) {
		return new GeExpr(left, right);
	}

	public static class LtExpr extends OpABExpr {
		public LtExpr(Object left, Object right) {
			super("lt", left, right);
		}
	}

	public static LtExpr lt(Object left, Object right) {
		return new LtExpr(left, right);
	}

	public static class LeExpr extends OpABExpr {
		public LeExpr(Object left, Object right) {
			super("le", left, right);
		}
	}

	public static LeExpr le(Object left, Object right) {
		return new LeExpr(left, right);
	}

	public static class EqExpr extends OpABExpr {
		public EqExpr(Object left, Object right) {
			super("eq", left, right);
		}

	}

	public static EqExpr eq(Object left, Object right) {
		return new EqExpr(left, right);
	}

	public static class InExpr extends OpABExpr {

		public InExpr(Object left, Object right) {
			super("in", left, right);
		}
	}

	public static InExpr in(Object left, Object right) {
		return new InExpr(left, right);
	}

	// Defaults are page 1 and page_size 100, with from 0 and where and sortby null unless set. The
	// four-argument constructor leaves page_size at 100.
	public static class Param {

		public long from;
		public int page = 1;
		public int page_size = 100;
		public Expression where;

		public List<String> sortby;

		public Param() {

		}

		public Param(long from, QzgOrdersApi.Expression where, List<String> sortby, int page) {
			this.from = from;
			this.where = where;
			this.sortby = sortby;
			this.page = page;
		}
	}

	// Preset used by the Expression constructor: sort keys "modify_date" then "d", page_size 100,
	// page 1, from 0.
	public static class MixParam extends Param {
		public MixParam() {

			sortby = new ArrayList<String>(2);

			sortby.add("modify_date");
			sortby.add("d");
			page_size = 100;
		}

	}

	public static String API_NAME = "qzg_orders";

	public QzgOrdersApi(Param param) {
		setParameter(param);
	}

	public QzgOrdersApi(Expression where) {
		MixParam param = new MixParam();
		param.where = where;
		setParameter(param);
	}

	@Override
	public String getName() {
		return API_NAME;
	}

}
