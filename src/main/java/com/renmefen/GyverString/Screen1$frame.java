/*
 * Lets a Kawa runtime invoke the procedures of the Screen1 form by numeric selector, in two
 * phases. In the match phase, the matchN method chosen by argument count checks the selector and,
 * for some selectors, the argument types. It then stores the arguments, the procedure and a pc
 * value equal to the argument count in the shared CallContext, and returns 0. In the apply phase,
 * the applyN method with the same count switches on the same selector, casts arguments where a
 * type is required, and calls either a static Screen1 lambda or an instance method through $main.
 * Void targets yield Values.empty, boolean targets yield boxed Boolean constants, and selectors
 * not listed go to ModuleBody.
 */
package com.renmefen.GyverString;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Routes module method calls, by selector, to the handlers and lambdas of Screen1. */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that receives every instance call, such as $define, onCreate and the
     * component event handlers. It must be non-null before any of those branches runs, or they
     * throw NullPointerException; branches that call static Screen1.lambdaN methods do not touch
     * it.
     */
    Screen1 $main;

    /**
     * Accepts zero-argument calls, so no type checks are needed. Every listed selector records the
     * procedure, sets pc to 0 and returns 0 to signal a match. The set of selectors here must
     * match the cases in apply0, or a matched call falls through to the superclass there.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod proc, CallContext ctx) {
        // The selector is a number fixed on each ModuleMethod; the same number picks the branch
        // here and again in apply0.
        switch (proc.selector) {
            // For example, selector 34 is accepted here and later runs Screen1.lambda2() in
            // apply0.
            case 34:
                // Records which procedure matched, so the later apply step knows what to run.
                ctx.proc = proc;
                // pc holds the argument count, 0 here, matching the arity of apply0.
                ctx.pc = 0;
                // Zero reports a successful match; every branch of this switch returns it.
                return 0;
            // Selector 35 runs $main.$define() in apply0, so it needs $main to be set.
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Selectors 38 and 39 do not appear here because they take one argument and are
            // handled by match1 and apply1.
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 45:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 46:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 47:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 48:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 49:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Selectors 50 and 51 are skipped here since they take four arguments and are matched
            // in match4.
            case 52:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 53:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 54:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 55:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 56:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 57:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 58:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 59:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 60:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 61:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 62:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 63:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 64:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 65:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Selectors 66 and 67 take three arguments and are matched only in match3, so the
            // zero-argument list resumes at 68.
            case 68:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 69:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 70:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 71:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Selector 73 leads to $main.Screen1$Initialize() in apply0.
            case 72:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 73:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 74:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 75:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 76:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 77:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 78:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 79:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 80:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 81:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 82:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 83:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 84:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 85:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 86:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 87:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 88:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 89:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 90:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 91:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 92:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 93:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 94:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 95:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 96:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 97:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 98:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 99:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 100:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 101:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 102:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 103:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 104:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 105:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 106:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 107:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 108:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 109:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 110:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 111:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 112:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 113:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 114:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 115:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 116:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 117:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 118:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 119:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 120:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 121:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 122:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 123:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 124:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 125:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 126:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 127:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 128:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 129:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 130:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 131:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 132:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 133:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 134:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 135:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 136:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 137:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 138:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 139:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 140:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 141:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 142:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 143:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 144:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 145:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 146:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 147:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 148:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 149:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 150:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 151:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 152:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 153:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 154:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 155:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Selector 156 is absent here because it is a one-argument slider handler in match1;
            // the same holds for 163, 170 and 177 below.
            case 157:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 158:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 159:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 160:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 161:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 162:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 164:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 165:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 166:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 167:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 168:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 169:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 171:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 172:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 173:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 174:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 175:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 176:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 178:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 179:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 180:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 181:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 182:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 183:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 184:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 185:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 186:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 187:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 188:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 189:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 190:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 191:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 192:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 193:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 194:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Any selector not listed, for any arity, is left to ModuleBody's default matching.
            default:
                return super.match0(proc, ctx);
        }
    }

    /**
     * Matches one-argument calls. Most selectors store the argument without checking it, so any
     * object, including null, is accepted. Selectors 18, 21 and 23 first test the argument's class
     * and refuse the call when it fails.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            // Selector 17 leads to getSimpleName in apply1 and accepts any argument.
            case 17:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 18:
                // instanceof is false for null, so a match through this branch refuses a null
                // argument, even though the cast in apply1 would let null through.
                if (arg1 instanceof Bundle) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                // A rejected first argument returns this negative code, and every first-argument
                // failure in this class uses the same value. Nothing has been written to the
                // context yet, so value1 and proc keep whatever they held before.
                return -786431;
            case 19:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selector 21 is accepted with one argument here and with two in match2. apply1 then
            // calls the one-parameter lookupInFormEnvironment, and apply2 passes the second
            // argument as well.
            case 21:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            // Selector 23 leads to isBoundInFormEnvironment, which also requires a Symbol.
            case 23:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            // Selectors 28, 29 and 30 forward to addToFormDoAfterCreation, sendError and
            // processException in apply1, with no type check.
            case 28:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 29:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 30:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selectors 38 and 39 run the static Screen1.lambda5 and Screen1.lambda7 with the
            // argument unchecked.
            case 38:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 39:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selectors 156, 163 and 177 are slider PositionChanged handlers and 170 is a spinner
            // AfterSelecting handler. Each takes one unchecked value.
            case 156:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 163:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 170:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 177:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // One-argument selectors not listed are left to ModuleBody.
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Matches two-argument calls. Selectors 20, 21 and 24 require the first argument to be a
     * Symbol and leave the second unchecked. The other selectors accept both arguments as given,
     * and pc is set to 2 for apply2.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            // Selector 20 leads to addToFormEnvironment(symbol, value); the value stored under the
            // symbol may be any object.
            case 20:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            // The two-argument form of selector 21; see the one-argument branch in match1.
            case 21:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            // Selector 24 leads to addToGlobalVarEnvironment and, like 20, checks only the symbol.
            case 24:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            // Selectors 25, 27 and 33 go to addToEvents, addToGlobalVars and lookupHandler with no
            // checks.
            case 25:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 27:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 33:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            // Selector 195 is the speech recognizer's AfterGettingText handler, which receives two
            // unchecked values.
            case 195:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            // Other two-argument selectors are left to ModuleBody.
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Matches three-argument calls. Only selectors 66 and 67 are handled; they store all three
     * values unchecked, set pc to 3, and later run Screen1.lambda33 and Screen1.lambda43.
     */
    @Override // gnu.expr.ModuleBody
    public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        switch (proc.selector) {
            case 66:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.proc = proc;
                ctx.pc = 3;
                return 0;
            case 67:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.proc = proc;
                ctx.pc = 3;
                return 0;
            // Other three-argument selectors are left to ModuleBody.
            default:
                return super.match3(proc, arg1, arg2, arg3, ctx);
        }
    }

    /**
     * Matches four-argument calls. Selectors 31 and 32 check argument types one position at a
     * time, and each failure returns a negative code that grows by one with the position of the
     * failing argument. The remaining selectors accept any values.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            // Selector 26 leads to addToComponents and stores all four values unchecked.
            case 26:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            // Each value is stored before the next one is tested, so a failure part way through
            // leaves the earlier slots already overwritten. For example, a Component, a String, an
            // Integer and an array set value1 and value2, then return -786429 at the third test.
            case 31:
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = proc;
                                ctx.pc = 4;
                                return 0;
                            }
                            // A fourth argument that is not an Object[] (null included) returns
                            // the code for position four.
                            return -786428;
                        }
                        // The third-position code, returned when the event name is not a String.
                        return -786429;
                    }
                    // The second-position code, returned when the component name is not a String.
                    return -786430;
                }
                return -786431;
            // Selector 32 has no third-position code, because its third argument is turned into a
            // boolean in apply4 rather than type-checked.
            case 32:
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        // The third argument is stored without a check here.
                        ctx.value3 = arg3;
                        if (arg4 instanceof Object[]) {
                            ctx.value4 = arg4;
                            ctx.proc = proc;
                            ctx.pc = 4;
                            return 0;
                        }
                        // As with selector 31, the code for position four is returned when the
                        // argument list is not an Object[].
                        return -786428;
                    }
                    return -786430;
                }
                return -786431;
            // Selectors 50 and 51 run the static Screen1.lambda17 and Screen1.lambda19 with four
            // unchecked values.
            case 50:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 51:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            // Other four-argument selectors are left to ModuleBody.
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Runs a matched zero-argument call by switching on its selector again. Static lambdas need no
     * instance, while event handlers such as settings$Click or connect_timer$Timer run on $main.
     * Each branch returns the target's own result except selector 35, whose void target is
     * followed by Values.empty.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 34:
                return Screen1.lambda2();
            case 35:
                // $define returns nothing, so the call yields Values.empty to give the caller a
                // result object.
                this.$main.$define();
                return Values.empty;
            case 36:
                return Screen1.lambda3();
            case 37:
                return Screen1.lambda4();
            case 40:
                return Screen1.lambda6();
            case 41:
                return Screen1.lambda8();
            case 42:
                return Screen1.lambda10();
            case 43:
                return Screen1.lambda9();
            case 44:
                return Screen1.lambda11();
            case 45:
                return Screen1.lambda12();
            case 46:
                return Screen1.lambda13();
            case 47:
                return Screen1.lambda14();
            case 48:
                return Screen1.lambda15();
            case 49:
                return Screen1.lambda16();
            case 52:
                return Screen1.lambda18();
            case 53:
                return Screen1.lambda20();
            case 54:
                return Screen1.lambda22();
            case 55:
                return Screen1.lambda21();
            case 56:
                return Screen1.lambda23();
            case 57:
                return Screen1.lambda25();
            case 58:
                return Screen1.lambda24();
            case 59:
                return Screen1.lambda26();
            case 60:
                return Screen1.lambda28();
            case 61:
                return Screen1.lambda27();
            case 62:
                return Screen1.lambda29();
            case 63:
                return Screen1.lambda31();
            case 64:
                return Screen1.lambda30();
            case 65:
                return Screen1.lambda32();
            case 68:
                return Screen1.lambda42();
            case 69:
                return Screen1.lambda52();
            case 70:
                return Screen1.lambda54();
            case 71:
                return Screen1.lambda53();
            case 72:
                return Screen1.lambda55();
            case 73:
                // The form's Initialize handler runs on the Screen1 instance, so it needs $main.
                return this.$main.Screen1$Initialize();
            case 74:
                return Screen1.lambda56();
            case 75:
                return Screen1.lambda57();
            case 76:
                return Screen1.lambda58();
            case 77:
                return Screen1.lambda59();
            case 78:
                return Screen1.lambda60();
            case 79:
                return Screen1.lambda61();
            case 80:
                return Screen1.lambda62();
            case 81:
                return Screen1.lambda63();
            case 82:
                return Screen1.lambda64();
            case 83:
                return Screen1.lambda65();
            case 84:
                // From here, selectors that name a component and event, such as settings$Click,
                // are instance handlers. The surrounding lambdas are static.
                return this.$main.settings$Click();
            case 85:
                return Screen1.lambda66();
            case 86:
                return Screen1.lambda67();
            case 87:
                return Screen1.lambda68();
            case 88:
                return Screen1.lambda69();
            case 89:
                return Screen1.lambda70();
            case 90:
                return Screen1.lambda71();
            case 91:
                return Screen1.lambda72();
            case 92:
                return Screen1.lambda73();
            case 93:
                // Selectors 93 and 96 are the two connect button handlers, both reached through
                // $main.
                return this.$main.connect_btn$Click();
            case 94:
                return Screen1.lambda74();
            case 95:
                return Screen1.lambda75();
            case 96:
                return this.$main.directConnect$Click();
            case 97:
                return Screen1.lambda76();
            case 98:
                return Screen1.lambda77();
            case 99:
                return this.$main.autoconnect_chk$Changed();
            case 100:
                return Screen1.lambda78();
            case 101:
                return Screen1.lambda79();
            case 102:
                return Screen1.lambda80();
            case 103:
                return Screen1.lambda81();
            case 104:
                return Screen1.lambda82();
            case 105:
                return Screen1.lambda83();
            case 106:
                return this.$main.theme_switch$Click();
            case 107:
                return Screen1.lambda84();
            case 108:
                return Screen1.lambda85();
            case 109:
                return Screen1.lambda86();
            case 110:
                return Screen1.lambda87();
            case 111:
                return Screen1.lambda88();
            case 112:
                return Screen1.lambda89();
            case 113:
                return Screen1.lambda90();
            case 114:
                return Screen1.lambda91();
            case 115:
                return Screen1.lambda92();
            case 116:
                return Screen1.lambda93();
            case 117:
                return Screen1.lambda94();
            case 118:
                return Screen1.lambda95();
            case 119:
                return this.$main.micBtn$Click();
            case 120:
                return Screen1.lambda96();
            case 121:
                return Screen1.lambda97();
            case 122:
                return Screen1.lambda98();
            case 123:
                return Screen1.lambda99();
            case 124:
                return this.$main.Button1$Click();
            case 125:
                return Screen1.lambda100();
            case 126:
                return Screen1.lambda101();
            case 127:
                return Screen1.lambda102();
            case 128:
                return Screen1.lambda103();
            case 129:
                return Screen1.lambda104();
            case 130:
                return Screen1.lambda105();
            case 131:
                return Screen1.lambda106();
            case 132:
                return Screen1.lambda107();
            case 133:
                return this.$main.sendText$Click();
            case 134:
                return Screen1.lambda108();
            case 135:
                return Screen1.lambda109();
            case 136:
                return Screen1.lambda110();
            case 137:
                return Screen1.lambda111();
            case 138:
                return this.$main.upperCase$Changed();
            case 139:
                return Screen1.lambda112();
            case 140:
                return Screen1.lambda113();
            case 141:
                return this.$main.autoText$Changed();
            case 142:
                return Screen1.lambda114();
            case 143:
                return Screen1.lambda115();
            case 144:
                return Screen1.lambda116();
            case 145:
                return Screen1.lambda117();
            case 146:
                return Screen1.lambda118();
            case 147:
                return Screen1.lambda119();
            case 148:
                return Screen1.lambda120();
            case 149:
                return Screen1.lambda121();
            case 150:
                return Screen1.lambda122();
            case 151:
                return Screen1.lambda123();
            case 152:
                return Screen1.lambda124();
            case 153:
                return Screen1.lambda125();
            case 154:
                return Screen1.lambda126();
            case 155:
                return Screen1.lambda127();
            case 157:
                return Screen1.lambda128();
            case 158:
                return Screen1.lambda129();
            case 159:
                return Screen1.lambda130();
            case 160:
                return Screen1.lambda131();
            case 161:
                return Screen1.lambda132();
            case 162:
                return Screen1.lambda133();
            case 164:
                return Screen1.lambda134();
            case 165:
                return Screen1.lambda135();
            case 166:
                return Screen1.lambda136();
            case 167:
                return Screen1.lambda137();
            case 168:
                return Screen1.lambda138();
            case 169:
                return Screen1.lambda139();
            case 171:
                return Screen1.lambda140();
            case 172:
                return Screen1.lambda141();
            case 173:
                return Screen1.lambda142();
            case 174:
                return Screen1.lambda143();
            case 175:
                return Screen1.lambda144();
            case 176:
                return Screen1.lambda145();
            case 178:
                return Screen1.lambda146();
            case 179:
                return Screen1.lambda147();
            case 180:
                return Screen1.lambda148();
            case 181:
                return Screen1.lambda149();
            case 182:
                // The Bluetooth list's AfterPicking handler, run on the Screen1 instance.
                return this.$main.bt_list$AfterPicking();
            case 183:
                return Screen1.lambda150();
            case 184:
                return Screen1.lambda151();
            case 185:
                // Selectors 185, 188, 191 and 194 are the four timer handlers, each invoked on
                // $main.
                return this.$main.connect_timer$Timer();
            case 186:
                return Screen1.lambda152();
            case 187:
                return Screen1.lambda153();
            case 188:
                return this.$main.checkBT_timer$Timer();
            case 189:
                return Screen1.lambda154();
            case 190:
                return Screen1.lambda155();
            case 191:
                return this.$main.OK_timer$Timer();
            case 192:
                return Screen1.lambda156();
            case 193:
                return Screen1.lambda157();
            case 194:
                return this.$main.online_timer$Timer();
            // A selector with no branch here is passed to ModuleBody's apply0.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Runs one-argument calls. Selectors whose match step checked a type cast the argument again
     * here and wrap any ClassCastException in WrongType, naming the procedure and argument
     * position 1. Void targets return Values.empty, and isBoundInFormEnvironment's boolean is
     * boxed.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                // Returns whatever getSimpleName returns for the unchecked argument.
                return this.$main.getSimpleName(arg1);
            // Braces scope the local used by this case so other cases can declare their own.
            case 18: {
                Bundle bundle;
                try {
                    // A null arg1 passes this cast, so onCreate can receive a null Bundle. Only a
                    // non-null object of another class throws.
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    // WrongType carries the procedure name "onCreate", the argument index 1 and
                    // the offending value, with the cast failure as its cause.
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                // onCreate is void, so Values.empty is returned after it completes.
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 19:
                // Any object, including null, is handed to androidLogForm unchecked.
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 21: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    // The procedure name in this error is the hyphenated form
                    // "lookup-in-form-environment" rather than the Java method name.
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Calls the one-parameter lookup; the two-parameter form is used by selector 21 in
                // apply2.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 23: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The primitive boolean is mapped to the shared Boolean constants, so false always
                // comes back as Boolean.FALSE.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 28:
                // Selectors 28, 29 and 30 are void forwards that return Values.empty after the
                // call.
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 29:
                this.$main.sendError(arg1);
                return Values.empty;
            case 30:
                this.$main.processException(arg1);
                return Values.empty;
            case 38:
                // Selectors 38 and 39 are static and do not need $main.
                return Screen1.lambda5(arg1);
            case 39:
                return Screen1.lambda7(arg1);
            case 156:
                // Each of the four position or selection handlers receives the raw value, and its
                // own result is returned.
                return this.$main.Slider1$PositionChanged(arg1);
            case 163:
                return this.$main.Slider2$PositionChanged(arg1);
            case 170:
                return this.$main.Spinner1$AfterSelecting(arg1);
            case 177:
                return this.$main.Slider3$PositionChanged(arg1);
            // Unlisted one-argument selectors are left to ModuleBody.
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Runs two-argument calls. The first argument is cast to Symbol for selectors 20, 21 and 24,
     * while the second is always passed through unchanged. Selectors 33 and 195 return the
     * target's result, and the others return Values.empty.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 20: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    // Reported as argument 1 of "add-to-form-environment"; a null symbol passes
                    // the cast.
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 21: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // The two-parameter lookup receives arg2 exactly as given.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 24: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    // Reported as argument 1 of "add-to-global-var-environment".
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 25:
                // Selectors 25 and 27 pass both values unchecked and return Values.empty.
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 27:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 33:
                // The handler found by lookupHandler is returned to the caller as is.
                return this.$main.lookupHandler(arg1, arg2);
            case 195:
                // The speech result handler's own return value is passed back.
                return this.$main.Speech_Recognizer1$AfterGettingText(arg1, arg2);
            // Unlisted two-argument selectors are left to ModuleBody.
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Runs the two three-argument static lambdas; no casts are needed because both accept plain
     * objects.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3) throws Throwable {
        switch (moduleMethod.selector) {
            case 66:
                return Screen1.lambda33(arg1, arg2, arg3);
            case 67:
                return Screen1.lambda43(arg1, arg2, arg3);
            // Unlisted three-argument selectors are left to ModuleBody.
            default:
                return super.apply3(moduleMethod, arg1, arg2, arg3);
        }
    }

    /**
     * Runs four-argument calls. Selectors 31 and 32 cast each typed argument in order, so a
     * WrongType names the first argument that fails. Selector 31 boxes dispatchEvent's boolean
     * result, while 26 and 32 return Values.empty.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 26:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // Casting in position order means a call with a bad component and a bad event name
            // reports only argument 1.
            case 31: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    // A null component name passes the cast and reaches dispatchEvent as null.
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The boolean from dispatchEvent is mapped to Boolean.TRUE or Boolean.FALSE.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // The second argument here is the event name, so dispatchGenericEvent receives no
            // component name.
            case 32: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // The reference comparison treats anything but the Boolean.FALSE object as true,
                // including null, Boolean.TRUE, a string, or a separately built Boolean holding
                // false. For example, arg3 = "no" gives true.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // dispatchGenericEvent is void, so Values.empty follows the call.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            case 50:
                // Selectors 50 and 51 are static lambdas taking four unchecked values.
                return Screen1.lambda17(arg1, arg2, arg3, arg4);
            case 51:
                return Screen1.lambda19(arg1, arg2, arg3, arg4);
            default:
                // Unlisted four-argument selectors are left to ModuleBody.
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
