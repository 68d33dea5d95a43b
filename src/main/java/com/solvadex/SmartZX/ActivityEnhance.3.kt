package com.solvadex.SmartZX

import androidx.appcompat.app.AppCompatActivity

// The companion object holds the integer state and image-selection values and exposes them through accessors.
class ActivityEnhance : AppCompatActivity() {
    /**
     * Because these fields live in a companion object, every ActivityEnhance instance shares them,
     * and they outlive any single Activity. Recreating the Activity, for example on rotation,
     * leaves them unchanged. They are held only in memory, so they go back to 0 when the process
     * is killed and started again.
     */
    companion object {
        //Global Variables
        private var State_ImageZW21: Int = 0
        /**
         * Together with State_ImageZW21 above, this group covers ZW21 to ZW30 only. ZW1 to ZW20
         * exist only as PState fields, so there is no getState_ImageZW1 to getState_ImageZW20.
         */
        private var State_ImageZW22: Int = 0
        private var State_ImageZW23: Int = 0
        private var State_ImageZW24: Int = 0
        private var State_ImageZW25: Int = 0
        private var State_ImageZW26: Int = 0
        private var State_ImageZW27: Int = 0
        private var State_ImageZW28: Int = 0
        private var State_ImageZW29: Int = 0
        private var State_ImageZW30: Int = 0

        /**
         * The Z group runs from 1 to 16 on both the State and PState side, so every Z number has
         * exactly one field of each kind.
         */
        private var State_ImageZ1: Int = 0
        private var State_ImageZ2: Int = 0
        private var State_ImageZ3: Int = 0
        private var State_ImageZ4: Int = 0
        private var State_ImageZ5: Int = 0
        private var State_ImageZ6: Int = 0
        private var State_ImageZ7: Int = 0
        private var State_ImageZ8: Int = 0
        private var State_ImageZ9: Int = 0
        private var State_ImageZ10: Int = 0
        private var State_ImageZ11: Int = 0
        private var State_ImageZ12: Int = 0
        private var State_ImageZ13: Int = 0
        private var State_ImageZ14: Int = 0
        private var State_ImageZ15: Int = 0
        private var State_ImageZ16: Int = 0

        /**
         * The State lock group runs from Lock1 to Lock8, but the PState lock group holds only
         * Lock1 to Lock3. Lock4 to Lock8 therefore have no PState value or accessor.
         */
        private var State_ImageLock1: Int = 0
        private var State_ImageLock2: Int = 0
        private var State_ImageLock3: Int = 0
        private var State_ImageLock4: Int = 0
        private var State_ImageLock5: Int = 0
        private var State_ImageLock6: Int = 0
        private var State_ImageLock7: Int = 0
        private var State_ImageLock8: Int = 0

        //Global Variables
        private var PState_ImagePw: Int = 0
        /**
         * Together with PState_ImagePw above, Charging and Update have no State_ counterpart. The
         * PState group then repeats the ZW (1 to 30) and Z (1 to 16) numbering.
         */
        private var PState_ImageCharging: Int = 0
        private var PState_ImageUpdate: Int = 0
        private var PState_ImageZW1: Int = 0
        private var PState_ImageZW2: Int = 0
        private var PState_ImageZW3: Int = 0
        private var PState_ImageZW4: Int = 0
        private var PState_ImageZW5: Int = 0
        private var PState_ImageZW6: Int = 0
        private var PState_ImageZW7: Int = 0
        private var PState_ImageZW8: Int = 0
        private var PState_ImageZW9: Int = 0
        private var PState_ImageZW10: Int = 0
        private var PState_ImageZW11: Int = 0
        private var PState_ImageZW12: Int = 0
        private var PState_ImageZW13: Int = 0
        private var PState_ImageZW14: Int = 0
        private var PState_ImageZW15: Int = 0
        private var PState_ImageZW16: Int = 0
        private var PState_ImageZW17: Int = 0
        private var PState_ImageZW18: Int = 0
        private var PState_ImageZW19: Int = 0
        private var PState_ImageZW20: Int = 0
        private var PState_ImageZW21: Int = 0
        private var PState_ImageZW22: Int = 0
        private var PState_ImageZW23: Int = 0
        private var PState_ImageZW24: Int = 0
        private var PState_ImageZW25: Int = 0
        private var PState_ImageZW26: Int = 0
        private var PState_ImageZW27: Int = 0
        private var PState_ImageZW28: Int = 0
        private var PState_ImageZW29: Int = 0
        private var PState_ImageZW30: Int = 0
        private var PState_ImageZ1: Int = 0
        private var PState_ImageZ2: Int = 0
        private var PState_ImageZ3: Int = 0
        private var PState_ImageZ4: Int = 0
        private var PState_ImageZ5: Int = 0
        private var PState_ImageZ6: Int = 0
        private var PState_ImageZ7: Int = 0
        private var PState_ImageZ8: Int = 0
        private var PState_ImageZ9: Int = 0
        private var PState_ImageZ10: Int = 0
        private var PState_ImageZ11: Int = 0
        private var PState_ImageZ12: Int = 0
        private var PState_ImageZ13: Int = 0
        private var PState_ImageZ14: Int = 0
        private var PState_ImageZ15: Int = 0
        private var PState_ImageZ16: Int = 0
        private var PState_ImageLock1: Int = 0
        private var PState_ImageLock2: Int = 0
        private var PState_ImageLock3: Int = 0
        /**
         * Each private var is paired with a hand-written getX/setX function. Kotlin emits no JVM
         * getter or setter for a private property with default accessors, so these names do not
         * collide. If any of these vars were made public or internal, Kotlin would generate
         * getState_ImageZW21 and setState_ImageZW21 itself, and compilation would fail with a
         * platform declaration clash. Keep the vars private, or drop the matching functions when
         * turning one into a real property.
         */
        fun getState_ImageZW21() : Int {
            return State_ImageZW21
        }
        /**
         * Setters take any Int, including negative or very large values, without checking or
         * clamping it. Whatever range the values must stay in has to be kept by the callers. A
         * write replaces the old value at once for every later read in the process.
         */
        fun setState_ImageZW21(value:Int) {
            this.State_ImageZW21 = value
        }
        fun getState_ImageZW22() : Int {
            return State_ImageZW22
        }
        fun setState_ImageZW22(value:Int) {
            this.State_ImageZW22 = value
        }
        fun getState_ImageZW23() : Int {
            return State_ImageZW23
        }
        fun setState_ImageZW23(value:Int) {
            this.State_ImageZW23 = value
        }
        fun getState_ImageZW24() : Int {
            return State_ImageZW24
        }
        fun setState_ImageZW24(value:Int) {
            this.State_ImageZW24 = value
        }
        fun getState_ImageZW25() : Int {
            return State_ImageZW25
        }
        fun setState_ImageZW25(value:Int) {
            this.State_ImageZW25 = value
        }
        fun getState_ImageZW26() : Int {
            return State_ImageZW26
        }
        fun setState_ImageZW26(value:Int) {
            this.State_ImageZW26 = value
        }
        fun getState_ImageZW27() : Int {
            return State_ImageZW27
        }
        fun setState_ImageZW27(value:Int) {
            this.State_ImageZW27 = value
        }
        fun getState_ImageZW28() : Int {
            return State_ImageZW28
        }
        fun setState_ImageZW28(value:Int) {
            this.State_ImageZW28 = value
        }
        fun getState_ImageZW29() : Int {
            return State_ImageZW29
        }
        fun setState_ImageZW29(value:Int) {
            this.State_ImageZW29 = value
        }
        fun getState_ImageZW30() : Int {
            return State_ImageZW30
        }
        fun setState_ImageZW30(value:Int) {
            this.State_ImageZW30 = value
        }
        fun getState_ImageZ1() : Int {
            return State_ImageZ1
        }
        fun setState_ImageZ1(value:Int) {
            this.State_ImageZ1 = value
        }
        fun getState_ImageZ2() : Int {
            return State_ImageZ2
        }
        fun setState_ImageZ2(value:Int) {
            this.State_ImageZ2 = value
        }
        fun getState_ImageZ3() : Int {
            return State_ImageZ3
        }
        fun setState_ImageZ3(value:Int) {
            this.State_ImageZ3 = value
        }
        fun getState_ImageZ4() : Int {
            return State_ImageZ4
        }
        fun setState_ImageZ4(value:Int) {
            this.State_ImageZ4 = value
        }
        fun getState_ImageZ5() : Int {
            return State_ImageZ5
        }
        fun setState_ImageZ5(value:Int) {
            this.State_ImageZ5 = value
        }
        fun getState_ImageZ6() : Int {
            return State_ImageZ6
        }
        fun setState_ImageZ6(value:Int) {
            this.State_ImageZ6 = value
        }
        fun getState_ImageZ7() : Int {
            return State_ImageZ7
        }
        fun setState_ImageZ7(value:Int) {
            this.State_ImageZ7 = value
        }
        fun getState_ImageZ8() : Int {
            return State_ImageZ8
        }
        fun setState_ImageZ8(value:Int) {
            this.State_ImageZ8 = value
        }
        fun getState_ImageZ9() : Int {
            return State_ImageZ9
        }
        fun setState_ImageZ9(value:Int) {
            this.State_ImageZ9 = value
        }
        fun getState_ImageZ10() : Int {
            return State_ImageZ10
        }
        fun setState_ImageZ10(value:Int) {
            this.State_ImageZ10 = value
        }
        fun getState_ImageZ11() : Int {
            return State_ImageZ11
        }
        fun setState_ImageZ11(value:Int) {
            this.State_ImageZ11 = value
        }
        fun getState_ImageZ12() : Int {
            return State_ImageZ12
        }
        fun setState_ImageZ12(value:Int) {
            this.State_ImageZ12 = value
        }
        fun getState_ImageZ13() : Int {
            return State_ImageZ13
        }
        fun setState_ImageZ13(value:Int) {
            this.State_ImageZ13 = value
        }
        fun getState_ImageZ14() : Int {
            return State_ImageZ14
        }
        fun setState_ImageZ14(value:Int) {
            this.State_ImageZ14 = value
        }
        fun getState_ImageZ15() : Int {
            return State_ImageZ15
        }
        fun setState_ImageZ15(value:Int) {
            this.State_ImageZ15 = value
        }
        fun getState_ImageZ16() : Int {
            return State_ImageZ16
        }
        fun setState_ImageZ16(value:Int) {
            this.State_ImageZ16 = value
        }

        fun getState_ImageLock1() : Int {
            return State_ImageLock1
        }
        fun setState_ImageLock1(value:Int) {
            this.State_ImageLock1 = value
        }
        fun getState_ImageLock2() : Int {
            return State_ImageLock2
        }
        fun setState_ImageLock2(value:Int) {
            this.State_ImageLock2 = value
        }
        fun getState_ImageLock3() : Int {
            return State_ImageLock3
        }
        fun setState_ImageLock3(value:Int) {
            this.State_ImageLock3 = value
        }
        fun getState_ImageLock4() : Int {
            return State_ImageLock4
        }
        fun setState_ImageLock4(value:Int) {
            this.State_ImageLock4 = value
        }
        fun getState_ImageLock5() : Int {
            return State_ImageLock5
        }
        fun setState_ImageLock5(value:Int) {
            this.State_ImageLock5 = value
        }
        fun getState_ImageLock6() : Int {
            return State_ImageLock6
        }
        fun setState_ImageLock6(value:Int) {
            this.State_ImageLock6 = value
        }
        fun getState_ImageLock7() : Int {
            return State_ImageLock7
        }
        fun setState_ImageLock7(value:Int) {
            this.State_ImageLock7 = value
        }

        fun getState_ImageLock8() : Int {
            return State_ImageLock8
        }

        fun setState_ImageLock8(value:Int) {
            this.State_ImageLock8 = value
        }

        /**
         * Like every getter in this object, this returns 0 until its setter has been called,
         * because each field starts at 0. A stored 0 cannot be told apart from a value that was
         * never set.
         */
        fun getPState_ImagePw() : Int {
            return PState_ImagePw
        }
        fun setPState_ImagePw(value:Int) {
            this.PState_ImagePw = value
        }

        fun getPState_ImageCharging() : Int {
            return PState_ImageCharging
        }  fun setPState_ImageCharging(value:Int) {
            this.PState_ImageCharging = value
        }

        fun getPState_ImageUpdate() : Int {
            return PState_ImageUpdate
        }

        fun setPState_ImageUpdate(value:Int) {
            this.PState_ImageUpdate = value
        }

        fun getPState_ImageZW1() : Int {
            return PState_ImageZW1
        }
        fun setPState_ImageZW1(value:Int) {
            this.PState_ImageZW1 = value
        }
        fun getPState_ImageZW2() : Int {
            return PState_ImageZW2
        }
        fun setPState_ImageZW2(value:Int) {
            this.PState_ImageZW2 = value
        }
        fun getPState_ImageZW3() : Int {
            return PState_ImageZW3
        }
        fun setPState_ImageZW3(value:Int) {
            this.PState_ImageZW3 = value
        }
        fun getPState_ImageZW4() : Int {
            return PState_ImageZW4
        }
        fun setPState_ImageZW4(value:Int) {
            this.PState_ImageZW4 = value
        }
        fun getPState_ImageZW5() : Int {
            return PState_ImageZW5
        }
        fun setPState_ImageZW5(value:Int) {
            this.PState_ImageZW5 = value
        }
        fun getPState_ImageZW6() : Int {
            return PState_ImageZW6
        }
        fun setPState_ImageZW6(value:Int) {
            this.PState_ImageZW6 = value
        }
        fun getPState_ImageZW7() : Int {
            return PState_ImageZW7
        }
        fun setPState_ImageZW7(value:Int) {
            this.PState_ImageZW7 = value
        }
        fun getPState_ImageZW8() : Int {
            return PState_ImageZW8
        }
        fun setPState_ImageZW8(value:Int) {
            this.PState_ImageZW8 = value
        }
        fun getPState_ImageZW9() : Int {
            return PState_ImageZW9
        }
        fun setPState_ImageZW9(value:Int) {
            this.PState_ImageZW9 = value
        }
        fun getPState_ImageZW10() : Int {
            return PState_ImageZW10
        }
        fun setPState_ImageZW10(value:Int) {
            this.PState_ImageZW10 = value
        }
        fun getPState_ImageZW11() : Int {
            return PState_ImageZW11
        }
        fun setPState_ImageZW11(value:Int) {
            this.PState_ImageZW11 = value
        }
        fun getPState_ImageZW12() : Int {
            return PState_ImageZW12
        }
        fun setPState_ImageZW12(value:Int) {
            this.PState_ImageZW12 = value
        }
        fun getPState_ImageZW13() : Int {
            return PState_ImageZW13
        }
        fun setPState_ImageZW13(value:Int) {
            this.PState_ImageZW13 = value
        }
        fun getPState_ImageZW14() : Int {
            return PState_ImageZW14
        }
        fun setPState_ImageZW14(value:Int) {
            this.PState_ImageZW14 = value
        }
        fun getPState_ImageZW15() : Int {
            return PState_ImageZW15
        }
        fun setPState_ImageZW15(value:Int) {
            this.PState_ImageZW15 = value
        }
        fun getPState_ImageZW16() : Int {
            return PState_ImageZW16
        }
        fun setPState_ImageZW16(value:Int) {
            this.PState_ImageZW16 = value
        }
        fun getPState_ImageZW17() : Int {
            return PState_ImageZW17
        }
        fun setPState_ImageZW17(value:Int) {
            this.PState_ImageZW17 = value
        }
        fun getPState_ImageZW18() : Int {
            return PState_ImageZW18
        }
        fun setPState_ImageZW18(value:Int) {
            this.PState_ImageZW18 = value
        }
        fun getPState_ImageZW19() : Int {
            return PState_ImageZW19
        }
        fun setPState_ImageZW19(value:Int) {
            this.PState_ImageZW19 = value
        }
        fun getPState_ImageZW20() : Int {
            return PState_ImageZW20
        }
        fun setPState_ImageZW20(value:Int) {
            this.PState_ImageZW20 = value
        }
        fun getPState_ImageZW21() : Int {
            return PState_ImageZW21
        }
        fun setPState_ImageZW21(value:Int) {
            this.PState_ImageZW21 = value
        }
        fun getPState_ImageZW22() : Int {
            return PState_ImageZW22
        }
        fun setPState_ImageZW22(value:Int) {
            this.PState_ImageZW22 = value
        }
        fun getPState_ImageZW23() : Int {
            return PState_ImageZW23
        }
        fun setPState_ImageZW23(value:Int) {
            this.PState_ImageZW23 = value
        }
        fun getPState_ImageZW24() : Int {
            return PState_ImageZW24
        }
        fun setPState_ImageZW24(value:Int) {
            this.PState_ImageZW24 = value
        }
        fun getPState_ImageZW25() : Int {
            return PState_ImageZW25
        }
        fun setPState_ImageZW25(value:Int) {
            this.PState_ImageZW25 = value
        }
        fun getPState_ImageZW26() : Int {
            return PState_ImageZW26
        }
        fun setPState_ImageZW26(value:Int) {
            this.PState_ImageZW26 = value
        }
        fun getPState_ImageZW27() : Int {
            return PState_ImageZW27
        }
        fun setPState_ImageZW27(value:Int) {
            this.PState_ImageZW27 = value
        }
        fun getPState_ImageZW28() : Int {
            return PState_ImageZW28
        }
        fun setPState_ImageZW28(value:Int) {
            this.PState_ImageZW28 = value
        }
        fun getPState_ImageZW29() : Int {
            return PState_ImageZW29
        }
        fun setPState_ImageZW29(value:Int) {
            this.PState_ImageZW29 = value
        }
        fun getPState_ImageZW30() : Int {
            return PState_ImageZW30
        }
        fun setPState_ImageZW30(value:Int) {
            this.PState_ImageZW30 = value
        }
        /**
         * PState_ImageZ1 and State_ImageZ1 are separate fields. Setting one leaves the other
         * unchanged, so code that needs them to match must set both. The same holds for every name
         * that exists with and without the P prefix.
         */
        fun getPState_ImageZ1() : Int {
            return PState_ImageZ1
        }
        fun setPState_ImageZ1(value:Int) {
            this.PState_ImageZ1 = value
        }
        fun getPState_ImageZ2() : Int {
            return PState_ImageZ2
        }
        fun setPState_ImageZ2(value:Int) {
            this.PState_ImageZ2 = value
        }
        fun getPState_ImageZ3() : Int {
            return PState_ImageZ3
        }
        fun setPState_ImageZ3(value:Int) {
            this.PState_ImageZ3 = value
        }
        fun getPState_ImageZ4() : Int {
            return PState_ImageZ4
        }
        fun setPState_ImageZ4(value:Int) {
            this.PState_ImageZ4 = value
        }
        fun getPState_ImageZ5() : Int {
            return PState_ImageZ5
        }
        fun setPState_ImageZ5(value:Int) {
            this.PState_ImageZ5 = value
        }
        fun getPState_ImageZ6() : Int {
            return PState_ImageZ6
        }
        fun setPState_ImageZ6(value:Int) {
            this.PState_ImageZ6 = value
        }
        fun getPState_ImageZ7() : Int {
            return PState_ImageZ7
        }
        fun setPState_ImageZ7(value:Int) {
            this.PState_ImageZ7 = value
        }
        fun getPState_ImageZ8() : Int {
            return PState_ImageZ8
        }
        fun setPState_ImageZ8(value:Int) {
            this.PState_ImageZ8 = value
        }
        fun getPState_ImageZ9() : Int {
            return PState_ImageZ9
        }
        fun setPState_ImageZ9(value:Int) {
            this.PState_ImageZ9 = value
        }
        fun getPState_ImageZ10() : Int {
            return PState_ImageZ10
        }
        fun setPState_ImageZ10(value:Int) {
            this.PState_ImageZ10 = value
        }
        fun getPState_ImageZ11() : Int {
            return PState_ImageZ11
        }
        fun setPState_ImageZ11(value:Int) {
            this.PState_ImageZ11 = value
        }
        fun getPState_ImageZ12() : Int {
            return PState_ImageZ12
        }
        fun setPState_ImageZ12(value:Int) {
            this.PState_ImageZ12 = value
        }
        fun getPState_ImageZ13() : Int {
            return PState_ImageZ13
        }
        fun setPState_ImageZ13(value:Int) {
            this.PState_ImageZ13 = value
        }
        fun getPState_ImageZ14() : Int {
            return PState_ImageZ14
        }
        fun setPState_ImageZ14(value:Int) {
            this.PState_ImageZ14 = value
        }
        fun getPState_ImageZ15() : Int {
            return PState_ImageZ15
        }
        fun setPState_ImageZ15(value:Int) {
            this.PState_ImageZ15 = value
        }
        fun getPState_ImageZ16() : Int {
            return PState_ImageZ16
        }
        fun setPState_ImageZ16(value:Int) {
            this.PState_ImageZ16 = value
        }
        fun getPState_ImageLock1() : Int {
            return PState_ImageLock1
        }
        fun setPState_ImageLock1(value:Int) {
            this.PState_ImageLock1 = value
        }
        fun getPState_ImageLock2() : Int {
            return PState_ImageLock2
        }
        fun setPState_ImageLock2(value:Int) {
            this.PState_ImageLock2 = value
        }
        fun getPState_ImageLock3() : Int {
            return PState_ImageLock3
        }
        fun setPState_ImageLock3(value:Int) {
            this.PState_ImageLock3 = value
        }
    }
}
