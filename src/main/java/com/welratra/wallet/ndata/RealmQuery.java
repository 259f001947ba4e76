/*
 * Runs an expression tree against a Realm database and returns detached copies of the matching
 * objects of one model type. doExecute opens a Realm from the configuration built in the
 * constructor and resolves the model class from the subclass's type argument. createQuery then
 * turns the tree into conditions on a single Realm query, and doExecute sorts, caps the count and
 * copies each hit out through the model's static loadReference method before the Realm is closed.
 * createQuery recurses through the tree: Not, And and Or nodes become groups, and comparison nodes
 * become column conditions chosen by the value's runtime type. A schema that needs migration
 * causes the database file to be deleted and an empty array to be returned.
 */
package com.welratra.wallet.ndata;

import android.content.Context;

import io.realm.RealmFieldType;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Case;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class RealmQuery<T extends RealmObject> extends DBQuery<T> {

    /**
     * Built once per instance and reused by every call; doExecute opens and closes its own Realm
     * handle from it each time, and the migration path deletes the database file it names.
     */
    private final RealmConfiguration mConfig;

    /**
     * dbName selects the database file, pin is passed as the schema module set and dbVersion
     * becomes the schema version. A mismatch between these and the stored file leads into the
     * migration catch in doExecute.
     */
    public RealmQuery(Context context, String dbName, Object pin, int dbVersion) {
        super(context, dbName);
        mConfig = new RealmConfiguration.Builder(context).name(dbName).modules(pin)
                .schemaVersion(dbVersion).build();
    }

    @Override
    protected T[] doExecute(final Query query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Realm realm = null;
        try {
            realm = Realm.getInstance(mConfig);
            // The model class is read from the runtime class's generic superclass. This only works
            // when the instance's class directly extends RealmQuery with a concrete type argument;
            // on a bare RealmQuery the argument is a type variable and the cast to Class throws
            // ClassCastException.
            final Class<T> clazz = (Class<T>)
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Every condition from createQuery is appended to this one query object. A null
            // expression adds nothing, so findAll then returns every object of the class.
            io.realm.RealmQuery<T> topQuery = realm.where(clazz);

            createQuery(query.getExpression(), topQuery);

            RealmResults<T> results = topQuery.findAll();
            // Sorting is requested only when at least one field name is given; the orders array
            // from the query is passed unchanged, paired with the field names by position.
            String[] sorts = query.getSortBys();
            if (sorts.length > 0) {
                results.sort(sorts, query.getSortOrders());
            }

            // A non-positive limit means no cap, and a cap above the hit count is cut down to it,
            // so limit always ends in 0..results.size(). For example, with 5 hits, limit 0 gives
            // 5, limit 3 gives 3 and limit 10 gives 5.
            int limit = query.getLimit();
            if (limit <= 0) {
                limit = results.size();
            } else if (limit > results.size()) {
                limit = results.size();
            }

            // Each model class provides a static copy method used to detach results from the realm
            Method loadMethod = clazz.getMethod("loadReference", clazz);
            Object[] methodArgs = new Object[1];
            // The array is created with the runtime model class, so callers get a real T[] rather
            // than an Object[]. Its length is exactly limit, filled from the first limit entries
            // of results.
            T[] ret = (T[]) Array.newInstance(clazz, limit);
            // Copying has to finish inside the try block: finally closes the Realm after the
            // return value is computed, and only the objects produced by loadReference leave this
            // method.
            for (int i = 0; i < limit; i++) {
                methodArgs[0] = results.get(i);
                // loadReference is invoked as a static method, with a null receiver and the live
                // result as its single argument. Anything it throws surfaces as
                // InvocationTargetException, which doExecute declares.
                ret[i] = (T) loadMethod.invoke(null, methodArgs);
            }
            return ret;
        } catch (RealmMigrationNeededException ex) {
            // Deleting the file for mConfig discards all data stored under this name. The query
            // then answers with an empty array instead of passing the exception on.
            Realm.deleteRealm(mConfig);
            // The model class is resolved again here because the earlier variable is scoped to the
            // try block.
            final Class<T> clazz = (Class<T>)
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (T[]) Array.newInstance(clazz, 0);
        } finally {
            // realm stays null when getInstance itself throws, so close is only called on a handle
            // that was actually opened.
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Appends the conditions for one expression node to query, recursing into child nodes. A null
     * node appends nothing.
     */
    private void createQuery(Object expression, io.realm.RealmQuery<T> query) {
        if (expression == null) {
            return;
        }

        if (expression instanceof Query.NotExpr) {
            Query.NotExpr expr = (Query.NotExpr) expression;
            // The negated operand is placed between beginGroup() and endGroup(), after
            // query.query.not(), so the negation covers the whole subtree rather than its first
            // condition.
            query.query.not();
            query.beginGroup();
            createQuery(expr.A, query);
            query.endGroup();
        } else if (expression instanceof Query.AndExpr) {
            // Nesting follows the tree: And(Or(x, y), z) becomes group(group(x) or group(y))
            // followed by group(z), so each operand keeps its own grouping whatever it contains.
            Query.AndExpr expr = (Query.AndExpr) expression;
            // And places its two bracketed operands back to back with nothing between them. Or
            // differs only by the query.query.or() call between the operands.
            query.beginGroup();
            createQuery(expr.A, query);
            query.endGroup();
            query.beginGroup();
            createQuery(expr.B, query);
            query.endGroup();
        } else if (expression instanceof Query.OrExpr) {
            Query.OrExpr expr = (Query.OrExpr) expression;
            query.beginGroup();
            createQuery(expr.A, query);
            query.endGroup();
            query.query.or();
            query.beginGroup();
            createQuery(expr.B, query);
            query.endGroup();
        } else if (expression instanceof Query.GtExpr) {
            // For ordering comparisons, A names the field through toString, and B's runtime type
            // picks both the column type passed to getColumnIndices and the primitive overload. A
            // B of any type other than Double, Float, Integer or Long adds no condition.
            Query.GtExpr expr = (Query.GtExpr) expression;

            if (expr.B instanceof Double) {
                String fieldName = expr.A.toString();
                // Unboxing to a primitive here selects the primitive overload of greaterThan.
                double value = (double) (Double) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.DOUBLE});
                query.query.greaterThan(columnIndices, value);
            } else if (expr.B instanceof Float) {
                String fieldName = expr.A.toString();
                float value = (float) (Float) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.FLOAT});
                query.query.greaterThan(columnIndices, value);
            } else if (expr.B instanceof Integer) {
                String fieldName = expr.A.toString();
                int value = (int) (Integer) expr.B;

                // Integer and Long both target INTEGER columns, so a field stored as a Realm
                // integer can be filtered with either wrapper.
                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                query.query.greaterThan(columnIndices, value);
            } else if (expr.B instanceof Long) {
                String fieldName = expr.A.toString();
                long value = (long) (Long) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                query.query.greaterThan(columnIndices, value);
            }
        } else if (expression instanceof Query.GeExpr) {
            // Same type dispatch as GtExpr, with the bound included: for a value of 3, a stored 3
            // matches here but not under GtExpr.
            Query.GeExpr expr = (Query.GeExpr) expression;

            if (expr.B instanceof Double) {
                String fieldName = expr.A.toString();
                double value = (double) (Double) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.DOUBLE});
                query.query.greaterThanOrEqual(columnIndices, value);
            } else if (expr.B instanceof Float) {
                String fieldName = expr.A.toString();
                float value = (float) (Float) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.FLOAT});
                query.query.greaterThanOrEqual(columnIndices, value);
            } else if (expr.B instanceof Integer) {
                String fieldName = expr.A.toString();
                int value = (int) (Integer) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                query.query.greaterThanOrEqual(columnIndices, value);
            } else if (expr.B instanceof Long) {
                String fieldName = expr.A.toString();
                long value = (long) (Long) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                query.query.greaterThanOrEqual(columnIndices, value);
            }
        } else if (expression instanceof Query.LtExpr) {
            // Mirror of GtExpr with the comparison reversed; unsupported B types again leave the
            // query unchanged.
            Query.LtExpr expr = (Query.LtExpr) expression;

            if (expr.B instanceof Double) {
                String fieldName = expr.A.toString();
                double value = (double) (Double) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.DOUBLE});
                query.query.lessThan(columnIndices, value);
            } else if (expr.B instanceof Float) {
                String fieldName = expr.A.toString();
                float value = (float) (Float) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.FLOAT});
                query.query.lessThan(columnIndices, value);
            } else if (expr.B instanceof Integer) {
                String fieldName = expr.A.toString();
                int value = (int) (Integer) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                query.query.lessThan(columnIndices, value);
            } else if (expr.B instanceof Long) {
                String fieldName = expr.A.toString();
                long value = (long) (Long) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                query.query.lessThan(columnIndices, value);
            }
        } else if (expression instanceof Query.LeExpr) {
            // Inclusive upper bound: with a value of 10, stored values up to and including 10
            // match.
            Query.LeExpr expr = (Query.LeExpr) expression;

            if (expr.B instanceof Double) {
                String fieldName = expr.A.toString();
                double value = (double) (Double) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.DOUBLE});
                query.query.lessThanOrEqual(columnIndices, value);
            } else if (expr.B instanceof Float) {
                String fieldName = expr.A.toString();
                float value = (float) (Float) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.FLOAT});
                query.query.lessThanOrEqual(columnIndices, value);
            } else if (expr.B instanceof Integer) {
                String fieldName = expr.A.toString();
                int value = (int) (Integer) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                query.query.lessThanOrEqual(columnIndices, value);
            } else if (expr.B instanceof Long) {
                String fieldName = expr.A.toString();
                long value = (long) (Long) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                query.query.lessThanOrEqual(columnIndices, value);
            }
        } else if (expression instanceof Query.EqExpr) {
            // Equality dispatches on B's type like the comparisons but also accepts Boolean.
            // Anything that is not a Boolean, Double, Float, Integer or Long falls to the final
            // branch and is compared as text.
            Query.EqExpr expr = (Query.EqExpr) expression;

            if (expr.B instanceof Boolean) {
                String fieldName = expr.A.toString();
                Boolean value = (Boolean) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.BOOLEAN});
                if (value == null) {
                    query.query.isNull(columnIndices);
                } else {
                    query.query.equalTo(columnIndices, value.booleanValue());
                }
            } else if (expr.B instanceof Double) {
                String fieldName = expr.A.toString();
                Double value = (Double) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.DOUBLE});
                if (value == null) {
                    query.query.isNull(columnIndices);
                } else {
                    query.query.equalTo(columnIndices, value.doubleValue());
                }
            } else if (expr.B instanceof Float) {
                String fieldName = expr.A.toString();
                Float value = (Float) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.FLOAT});
                if (value == null) {
                    query.query.isNull(columnIndices);
                } else {
                    query.query.equalTo(columnIndices, value.floatValue());
                }
            } else if (expr.B instanceof Integer) {
                String fieldName = expr.A.toString();
                Integer value = (Integer) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                if (value == null) {
                    query.query.isNull(columnIndices);
                } else {
                    query.query.equalTo(columnIndices, value.intValue());
                }
            } else if (expr.B instanceof Long) {
                String fieldName = expr.A.toString();
                Long value = (Long) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                if (value == null) {
                    query.query.isNull(columnIndices);
                } else {
                    query.query.equalTo(columnIndices, value.longValue());
                }
            } else {
                String fieldName = expr.A.toString();
                String value = expr.B.toString();

                // String equality is exact and case-sensitive, so a value of "abc" does not match
                // a stored "ABC". B is turned into text with toString, so a non-string object is
                // matched by its string form.
                Case casing = Case.SENSITIVE;
                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.STRING});
                query.query.equalTo(columnIndices, value, casing);
            }
        } else if (expression instanceof Query.NeExpr) {
            // Not-equal mirrors EqExpr type by type, with isNotNull in place of isNull.
            Query.NeExpr expr = (Query.NeExpr) expression;

            if (expr.B instanceof Boolean) {
                String fieldName = expr.A.toString();
                Boolean value = (Boolean) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.BOOLEAN});
                if (value == null) {
                    query.query.isNotNull(columnIndices);
                } else {
                    // Booleans are not sent to notEqualTo; a not-equal is expressed as equality to
                    // the negated value, so field != true becomes field == false.
                    query.query.equalTo(columnIndices, !value.booleanValue());
                }
            } else if (expr.B instanceof Double) {
                String fieldName = expr.A.toString();
                Double value = (Double) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.DOUBLE});
                if (value == null) {
                    query.query.isNotNull(columnIndices);
                } else {
                    query.query.notEqualTo(columnIndices, value.doubleValue());
                }
            } else if (expr.B instanceof Float) {
                String fieldName = expr.A.toString();
                Float value = (Float) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.FLOAT});
                if (value == null) {
                    query.query.isNotNull(columnIndices);
                } else {
                    query.query.notEqualTo(columnIndices, value.floatValue());
                }
            } else if (expr.B instanceof Integer) {
                String fieldName = expr.A.toString();
                Integer value = (Integer) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                if (value == null) {
                    query.query.isNotNull(columnIndices);
                } else {
                    query.query.notEqualTo(columnIndices, value.intValue());
                }
            } else if (expr.B instanceof Long) {
                String fieldName = expr.A.toString();
                Long value = (Long) expr.B;

                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.INTEGER});
                if (value == null) {
                    query.query.isNotNull(columnIndices);
                } else {
                    query.query.notEqualTo(columnIndices, value.longValue());
                }
            } else {
                String fieldName = expr.A.toString();
                String value = expr.B.toString();

                // The text comparison is case-sensitive: with a value of "abc", a stored "ABC"
                // counts as different and passes the filter.
                Case casing = Case.SENSITIVE;
                long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.STRING});
                if (columnIndices.length > 1 && !casing.value) {
                    throw new IllegalArgumentException("Link queries cannot be case insensitive - coming soon.");
                }
                query.query.notEqualTo(columnIndices, value, casing);
            }
        } else if (expression instanceof Query.CtExpr) {
            // Substring match on a STRING column, case-sensitive: with a value of "ban", a stored
            // "banana" matches but "Banana" does not. B is converted to text with toString
            // whatever its type.
            Query.CtExpr expr = (Query.CtExpr) expression;

            String fieldName = expr.A.toString();
            String value = expr.B.toString();

            Case casing = Case.SENSITIVE;
            long[] columnIndices = query.schema.getColumnIndices(fieldName, new RealmFieldType[]{RealmFieldType.STRING});
            query.query.contains(columnIndices, value, casing);
        }
    }

}
