/*
 * Collects unrelated helpers as companion members of one class, whose instances also implement
 * several single-method provider interfaces. The companion holds Kotlin type-system helpers, a
 * reader that turns a version header plus a serialized module into per-package parts, and colour
 * math from sRGB channels and L* lightness into XYZ. The colour helpers share the D65 white point,
 * the three channel indices and two private lightness constants. The package reader consumes one
 * stream in order: the version ints first, then the module message.
 */
package app.colour

import protos.SerializerProtocol
import async.Continuation
import org.json.JSONObject
import types.DynamicTypes
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.TypeParameterProjection
import types.TypeProjection
import types.TypeProjectionImpl
import types.Variance
import services.Labeled
import services.ListFactory
import services.ObjectPool
import services.JsonValue
import services.Resource
import services.Shutdownable
import color.ColorUtils
import platform.PlatformServices
import moduleproto.ModuleProto
import modules.PackageEntry
import modules.PackageParts
import modules.VersionInfo
import naming.NameResolver
import holders.AnnotationsHolder
import classnames.ClassNameUtils
import callbacks.CallbackHandle
import callbacks.CallbackRegistry
import callbacks.CallbackWrapper
import callbacks.DescriptorRef
import typeparams.TypeParameter
import continuations.ContinuationHolder
import builders.BuilderSet
import builtins.KotlinBuiltIns
import deserialization.DeserializationComponents
import entries.Builder
import entries.Source
import keys.Key
import parsers.Calculator
import parsers.Scalable
import app.error.AppException
import measures.Measure
import wrappers.JsonWrapper
import suppression.SuppressionStrategy
import typeannotations.Annotations
import android.graphics.Color
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.IOException
import kotlin.math.pow

/**
 * Each override delegates to one other object or builds a new value, and the class keeps no
 * instance state.
 */
class SharedUtils : SystemValueProvider, Scalable, Shutdownable, JsonWrapper, ListFactory, Labeled {
    companion object {
        @JvmStatic
        fun setOfAll(vararg items: Any?): Set<Any?> {
            // toSet drops duplicates, so setOfAll(1, 1, null) gives {1, null}, and no arguments
            // give the shared empty set.
            return if (items.isNotEmpty()) items.toSet() else emptySet<Any?>()
        }

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * FIRST_INSTANCE through FIFTH_INSTANCE are separate instances, each created once when the
         * companion initializes.
         */
        @JvmField
        val FIRST_INSTANCE = SharedUtils()

        @JvmStatic
        fun Source.extractValue(key: Key): Any? {
            // The receiver is cast to Builder.Entry, so any other Source type throws
            // ClassCastException.
            return (this as Builder.Entry).value()
        }

        @JvmField
        val SECOND_INSTANCE = SharedUtils()

        @JvmStatic
        fun KotlinType.getBuiltIns(): KotlinBuiltIns {
            val result = constructor.builtIns
            return result
        }

        @JvmStatic
        fun extractTypeProjectionFromAttribute(type: KotlinType, projectionKind: Variance, typeParameter: TypeParameter?): TypeProjection {
            // A null typeParameter never equals projectionKind, so the kind is kept; for a
            // parameter declared OUT, asking for OUT yields INVARIANT and asking for IN stays IN.
            val kind = if (typeParameter?.variance == projectionKind) Variance.INVARIANT else projectionKind
            return TypeProjectionImpl(kind, type)
        }

        @JvmStatic
        fun KotlinType.withAnnotations(annotations: Annotations): KotlinType {
            // When both old and new annotations are empty, the same instance comes back with no
            // unwrapping; otherwise the new set replaces the old one, and an empty new set clears
            // existing annotations.
            if (this.annotations.isEmpty() && annotations.isEmpty()) return this
            return this.unwrap().replaceAnnotations(annotations)
        }

        @JvmField
        val THIRD_INSTANCE = SharedUtils()

        @JvmField
        val POOL = ObjectPool(6)

        @JvmStatic
        fun wrapDescriptor(descriptor: Continuation): DescriptorRef {
            // Non-holders get a new ref tagged 1; a holder reuses its existing reference only if
            // it is present and valid, otherwise it gets a new ref tagged 2.
            if (descriptor !is ContinuationHolder) return DescriptorRef(descriptor, 1)
            val reference = descriptor.reference()
            if (reference != null) {
                val valid = if (reference.isValid()) reference else null
                if (valid != null) return valid
            }
            return DescriptorRef(descriptor, 2)
        }

        // Reads a version header followed by the serialized module, grouping its parts by package.
        @JvmStatic
        fun readPackageParts(
            factory: PackageParts.Factory,
            bytes: ByteArray,
            debugName: String,
            components: DeserializationComponents,
            onIncompatible: (VersionInfo) -> Unit
        ): PackageParts {
            // The same stream later feeds the module parser, so the header reads must come first
            // and leave the stream at the start of the message.
            val input = DataInputStream(ByteArrayInputStream(bytes))
            val ints: IntArray
            try {
                // The header is an int count followed by that many ints, so 3,1,4,0 gives version
                // [1,4,0]; a truncated header throws EOFException, an IOException, and yields
                // EMPTY.
                val size = input.readInt()
                val version = IntArray(size)
                var i = 0
                while (i < size) {
                    version[i] = input.readInt()
                    i++
                }
                ints = version
            } catch (e: IOException) {
                return PackageParts.EMPTY
            }
            val v = VersionInfo(*ints)
            // On an incompatible version the caller's callback runs and the module is never
            // parsed.
            if (!v.isCompatible()) { onIncompatible(v); return PackageParts.EMPTY }
            val parser = ModuleProto.PARSER as SerializerProtocol
            // The rest of the stream is parsed, and checkInitialized runs on the message before it
            // is used.
            val message = parser.parsePartial(input, SerializerProtocol.EMPTY_REGISTRY)
            parser.checkInitialized(message)
            // A null message yields PackageParts.NONE, which differs from the EMPTY returned for a
            // bad header or version.
            val module = message as ModuleProto?
            return module?.let {
                // LinkedHashMap keeps packages in first-seen order, and getOrPut merges repeated
                // package names into one entry.
                val map = LinkedHashMap<String, PackageEntry>()
                for (pkg in it.packageProtos) {
                    val pkgName = pkg.packageFqName()
                    val entry = map.getOrPut(pkgName) { PackageEntry(pkgName) }
                    var j = 0
                    for (shortName in pkg.shortClassNames) {
                        val idx = pkg.multifileFacadeShortNameIds.getOrNull(j)
                        // Facade ids are offset by one: with ids [2] and names [A, B], name index
                        // 1 picks B, an id of 0 gives index -1 and no facade, and a missing id
                        // also gives none.
                        val strIdx = idx?.let { it - 1 }
                        val facadeShort = strIdx?.let { pkg.multifileFacadeShortNames.getOrNull(it) }
                        val facade = facadeShort?.let { ClassNameUtils.toInternalName(pkgName, it) }
                        val internalName = ClassNameUtils.toInternalName(pkgName, shortName)
                        // Every short class name gets a key, with a null value when no facade was
                        // found.
                        entry.facades[internalName] = facade
                        j++
                    }
                    var k = 0
                    for (shortName in pkg.classWithJvmPackageNameShortNames) {
                        // If there are fewer ids than names, the last id is reused: names X, Y, Z
                        // with ids 0, 1 give Z id 1. An empty id list skips every name.
                        val pkgId = pkg.classWithJvmPackageNamePackageIds.getOrNull(k)
                            ?: pkg.classWithJvmPackageNamePackageIds.lastOrNull()
                        // Here `it` is the module, so the id indexes the module-wide
                        // jvmPackageNames list.
                        val pkgJvmName = pkgId?.let { id -> it.jvmPackageNames.getOrNull(id) }
                        val internalFacade = pkgJvmName?.let { ClassNameUtils.toInternalName(it, shortName) }
                        // These names are keyed under the JVM package name, not the Kotlin package
                        // name, and always map to null.
                        if (internalFacade != null) entry.facades[internalFacade] = null
                        k++
                    }
                }
                for (cls in it.classProtos) {
                    val pkgName = cls.packageFqName()
                    // Class protos merge into the same map, and a package seen only here gets a
                    // fresh entry.
                    val entry = map.getOrPut(pkgName) { PackageEntry(cls.packageFqName()) }
                    for (shortName in cls.shortClassNames) {
                        // A null classNames throws TypeCastException; otherwise names are added to
                        // a set, so duplicates collapse.
                        val classNames = entry.classNames
                            ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.MutableSet<kotlin.String>")
                        (classNames as MutableSet<String>).add(shortName)
                    }
                }
                // Each annotation's typeNameId is resolved through the module's string and
                // qualified-name tables, keeping the annotations' order.
                val resolver = NameResolver(it.stringTable, it.qualifiedNameTable)
                val annotations = ArrayList<Any>()
                for (ann in it.annotations) {
                    annotations.add(resolver.resolve(ann.typeNameId))
                }
                PackageParts(map, AnnotationsHolder(annotations, 2), debugName, null)
            } ?: PackageParts.NONE
        }

        @JvmStatic
        fun KotlinType.asInvariantProjection(): TypeProjection {
            return TypeProjectionImpl(Variance.INVARIANT, this)
        }

        @JvmStatic
        fun markReadOnly(set: Set<*>): Set<*> {
            // A set that is not a BuilderSet throws ClassCastException. The builder is sealed,
            // then flagged read-only, and the same set instance is returned.
            val builder = (set as BuilderSet<*>).builder
            builder.seal()
            builder.readOnly = true
            return set
        }

        @JvmField
        val FOURTH_INSTANCE = SharedUtils()
        @JvmField
        val FIFTH_INSTANCE = SharedUtils()

        @JvmStatic
        fun addCallback(registry: CallbackRegistry, handle: CallbackHandle) {
            registry.add(CallbackWrapper(handle, 0))
        }

        @JvmStatic
        fun singletonSetOf(element: Any?): Set<Any?> {
            // Collections.singleton gives an immutable one-element set and accepts a null element.
            val result: Set<Any?> = java.util.Collections.singleton(element)
            return result
        }

        @JvmStatic
        fun KotlinType.isSubtypeOf(other: KotlinType): Boolean {
            return SubtypeChecker.DEFAULT.isSubtype(this, other)
        }

        @JvmStatic
        fun requireTrue(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun KotlinType.lowerFlexibleBounds(): KotlinType {
            // For flexible and simple types, each bound whose constructor has parameters and a
            // declaration descriptor gets its arguments replaced by one TypeParameterProjection
            // per parameter, in declaration order. Any other unwrapped kind throws AppException.
            val unwrapped = this.unwrap()
            val result = when (unwrapped) {
                is FlexibleType -> {
                    var lower = unwrapped.lowerBound
                    val shouldSubstLower = lower.constructor.parameters.isNotEmpty() && lower.constructor.declarationDescriptor != null
                    if (shouldSubstLower) {
                        val map = ArrayList<TypeProjection>(lower.constructor.parameters.size)
                        for (p in lower.constructor.parameters) {
                            map.add(TypeParameterProjection(p))
                        }
                        val args = map
                        lower = SubstitutionUtils.replaceArguments(lower, args)
                    }
                    var upper = unwrapped.upperBound
                    val shouldSubstUpper = upper.constructor.parameters.isNotEmpty() && upper.constructor.declarationDescriptor != null
                    if (shouldSubstUpper) {
                        val map = ArrayList<TypeProjection>(upper.constructor.parameters.size)
                        for (p in upper.constructor.parameters) {
                            map.add(TypeParameterProjection(p))
                        }
                        val args = map
                        upper = SubstitutionUtils.replaceArguments(upper, args)
                    }
                    // The flexible type is rebuilt from both bounds, whether or not they were
                    // substituted.
                    FlexibleTypes.createFlexibleType(lower, upper)
                }
                is SimpleType -> {
                    var cur: SimpleType = unwrapped
                    val shouldSubst = cur.constructor.parameters.isNotEmpty() && cur.constructor.declarationDescriptor != null
                    if (shouldSubst) {
                        val map = ArrayList<TypeProjection>(cur.constructor.parameters.size)
                        for (p in cur.constructor.parameters) {
                            map.add(TypeParameterProjection(p))
                        }
                        val args = map
                        cur = SubstitutionUtils.replaceArguments(unwrapped, args)
                    }
                    cur
                }
                else -> throw AppException()
            }
            // The abbreviation is restored from the unwrapped input, not from the substituted
            // result.
            return TypeUtils.restoreAbbreviation(result, unwrapped)
        }

        @JvmStatic
        fun rgbChannelToLinear(channel: Int): Float {
            // This is the sRGB decoding curve scaled to 0..100: channel 255 gives 100, and channel
            // 10 gives 0.0392, at or below 0.04045, so 0.0392 / 12.92 * 100 ≈ 0.30.
            val norm = channel / 255f
            val linear = if (norm <= 0.04045f) {
                norm / 12.92f
            } else {
                (((norm + 0.055f) / 1.055f).toDouble().pow(2.4.toFloat().toDouble())).toFloat()
            }
            return linear * 100f
        }

        // Converts an L* lightness to ARGB through XYZ relative to the D65 white point.
        @JvmStatic
        fun labToArgb(lightness: Float): Int {
            return when {
                // Lightness below 1 or above 99 is clamped to pure black or white before any math.
                lightness < 1f -> Color.BLACK
                lightness > 99f -> Color.WHITE
                else -> {
                    // For L = 50, f ≈ 0.569 and xr ≈ 0.184. Since 50 > 8 and xr exceeds the cube
                    // threshold, both factors are 0.184, giving X ≈ 17.5, Y ≈ 18.4 and Z ≈ 20.1.
                    val f = (lightness + 16f) / 116f
                    val xr = f * f * f
                    // Y switches formula on lightness above 8, while X and Z switch on xr against
                    // CIE_CUBE_THRESHOLD, and X and Z share the same factor xrc.
                    val yr: Float = if (lightness > 8f) xr else lightness / SHARPNESS_OFFSET
                    val xrc: Float = if (xr > CIE_CUBE_THRESHOLD) xr else (f * 116f - 16f) / SHARPNESS_OFFSET
                    ColorUtils.argb(xrc * D65_WHITE_POINT[CHANNEL_X], yr * D65_WHITE_POINT[CHANNEL_Y], xrc * D65_WHITE_POINT[CHANNEL_Z])
                }
            }
        }

        @JvmStatic
        fun labLightnessToY(lightness: Float): Float {
            // This is the same Y curve in double precision times 100: L = 50 gives ≈ 18.42, and L
            // = 8 gives 8 / 903.2963 * 100 ≈ 0.886.
            return (if (lightness > 8f) {
                Math.pow(((lightness + 16.0) / 116.0), 3.0)
            } else {
                lightness / SHARPNESS_OFFSET
            }).toFloat() * 100f
        }

        @JvmStatic
        fun KotlinType.isDynamicType(): Boolean {
            return DynamicTypes.isDynamic(this)
        }

        @JvmStatic
        fun addSuppressedException(`this`: Throwable, exception: Throwable) {
            // Adding an exception to itself is skipped, since Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (`this` === exception) return
            SuppressionStrategy.DEFAULT.addSuppressed(`this`, exception)
        }

        /**
         * CAT02_FORWARD and CAT02_INVERSE are row-major 3x3 matrices, each row multiplied with an
         * XYZ vector.
         */
        @JvmField
        val CAT02_FORWARD = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )
        @JvmField
        val CAT02_INVERSE = arrayOf(
            floatArrayOf(1.8620678.toFloat(), -1.0112547.toFloat(), 0.14918678.toFloat()),
            floatArrayOf(0.38752654.toFloat(), 0.62144744.toFloat(), -0.00897398.toFloat()),
            floatArrayOf(-0.0158415.toFloat(), -0.03412294.toFloat(), 1.0499644.toFloat())
        )

        @JvmField
        val D65_WHITE_POINT = floatArrayOf(95.047f, 100f, 108.883f)

        @JvmField
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894.toFloat(), 0.35762063.toFloat(), 0.18051042.toFloat()),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        private val SHARPNESS_OFFSET = 903.2963f

        private val CIE_CUBE_THRESHOLD = 0.008856452f

        /**
         * CHANNEL_X, CHANNEL_Y and CHANNEL_Z index D65_WHITE_POINT in labToArgb.
         */
        private val CHANNEL_X = 0

        private val CHANNEL_Y = 1

        private val CHANNEL_Z = 2
    }

    override fun provideValue(): Any? {
        val value: SystemValue = SystemValues.INSTANCE
        // The value is whatever the current platform services resolve at call time.
        return PlatformServices.DEFAULT.current().resolve()
    }

    override fun jsonWrap(obj: JSONObject): Any {
        // A new JsonValue is built on each call.
        return JsonValue(obj)
    }

    override fun createList(): Any {
        // Each call returns a new mutable list, so callers never share one.
        return ArrayList<Any?>()
    }

    override fun scale(channel: Measure, factor: Float): Any {
        // The factor multiplies the value Calculator.measure computes for the channel.
        return Calculator.measure(channel) * factor
    }

    /**
     * A null argument or any non-Resource argument fails the cast before release runs.
     */
    override fun shutdown(resource: Any?) {
        (resource as Resource).release()
    }
}
