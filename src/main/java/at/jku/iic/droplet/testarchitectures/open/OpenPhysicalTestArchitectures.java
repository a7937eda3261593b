/*
 * Builds small physical droplet-biochip networks by hand and returns each one as a
 * PhysicalBiochip. Each public factory follows the same steps: it numbers fresh EndPoints as
 * nodes, joins them with channels, trappable modules and cloggable or bypass channels, adds pumps
 * between an inlet and the common outlet, and chooses the header and payload droplet volumes.
 * getChannelsOfTrappingWell builds one two-well station, and the two chain builders repeat it,
 * wiring each station's outputs into the next station's inputs. No state is kept between calls,
 * and every call creates new objects.
 */
package at.jku.iic.droplet.testarchitectures.open;

import at.jku.iic.droplet.basic.architecture.EndPoint;
import at.jku.iic.droplet.basic.architecture.physical.CloggablePhysicalChannel;
import at.jku.iic.droplet.basic.architecture.physical.LaplacePressureParameter;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalBiochip;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalBypassChannel;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalChannel;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalEdge;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalPump;
import at.jku.iic.droplet.basic.architecture.physical.PressurePump;
import at.jku.iic.droplet.basic.architecture.physical.TrappablePhysicalModule;
import at.jku.iic.droplet.basic.architecture.physical.VolumetricFlowRatePump;
import at.jku.iic.droplet.basic.physics.FluidProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class OpenPhysicalTestArchitectures {
    
    /**
     * Numbers nodes consecutively from startIdx + 1. For example, getEndPoints(12, 4) yields ids 5
     * to 16 in order, so callers can leave low ids free for nodes they create themselves.
     */
    private static ArrayList<EndPoint<PhysicalEdge>> getEndPoints(int amount, int startIdx){
        ArrayList<EndPoint<PhysicalEdge>> endPoints = new ArrayList<>(amount);
        for(int i = 0; i < amount; i++){
            endPoints.add( new EndPoint<>(startIdx + i + 1) );
        }
        
        return endPoints;
    }

    /**
     * Places two input channels (nodes 1→2 and 3→4) in front of a chain of numTrappingWells
     * stations, and drives both with pressure pumps into a single shared outlet node. Each station
     * adds 12 new nodes, so the outlet id is 4 + 12·n + 1. For n = 2 that is 29.
     */
    public static PhysicalBiochip getTrappingWellWithInputChannels(TrappingWellSpecification spec, int numTrappingWells) {
        List<PhysicalEdge> channels = new LinkedList<>();
        EndPoint<PhysicalEdge> inSrc1 = new EndPoint<>(1);
        EndPoint<PhysicalEdge> inDst1 = new EndPoint<>(2);
        EndPoint<PhysicalEdge> inSrc2 = new EndPoint<>(3);
        EndPoint<PhysicalEdge> inDst2 = new EndPoint<>(4);
        PhysicalChannel in1 = new PhysicalChannel(inSrc1, inDst1, "in1", spec.dim.defaultChannelWidth, spec.dim.defaultChannelHeight, spec.dim.inputChannelLength);
        PhysicalChannel in2 = new PhysicalChannel(inSrc2, inDst2, "in2", spec.dim.defaultChannelWidth, spec.dim.defaultChannelHeight, spec.dim.inputChannelLength);
        channels.add(in1);
        channels.add(in2);
        List<EndPoint<PhysicalEdge>> ePs = null;
        for(int i = 0; i < numTrappingWells; i++){
            // For i = 0, ids 5 to 16 are created. Inserting node 2 at index 0 and then node 4 at
            // index 7 gives the order [2,5,6,7,8,9,10,4,11,…,16]. The station's outputs eP[4] and
            // eP[11] are therefore nodes 8 and 14.
            List<EndPoint<PhysicalEdge>> newEPs = getEndPoints(12, i*12 + 4);
            if(i == 0){
                newEPs.add(0, inDst1);
                newEPs.add(7, inDst2);
            } else{
                // A later station takes the previous station's outputs (indices 4 and 11) as its
                // inputs, and it must insert them at the same indices 0 and 7 that
                // getChannelsOfTrappingWell expects.
                newEPs.add(0, ePs.get(4));
                newEPs.add(7, ePs.get(11));
            }
            ePs = newEPs;
            // Passing i·15 as the name offset keeps names unique: station 0 gets c1 to c15 and
            // station 1 gets c16 to c30.
            channels.addAll(getChannelsOfTrappingWell(spec.dim, ePs, i*15));
        }

        //connect last trapping station with the common end point
        EndPoint<PhysicalEdge> end = new EndPoint<>(4 + numTrappingWells*12 + 1);
        // The last element in the list is the junction channel of the final station, and its src
        // and dst are that station's two outputs. The name numbers count in1 and in2, so for one
        // station the exit channels are named "c18" and "c19". If numTrappingWells is 0, the last
        // element is in2 instead.
        PhysicalChannel cEx1 = new PhysicalChannel(channels.get(channels.size()-1).src, end, "c"+(channels.size()+1),
                spec.dim.defaultChannelWidth, spec.dim.defaultChannelHeight, spec.dim.mainChannelLength);
        PhysicalChannel cEx2 = new PhysicalChannel(channels.get(channels.size()-1).dst, end, "c"+(channels.size()+2),
                spec.dim.defaultChannelWidth, spec.dim.defaultChannelHeight, spec.dim.mainChannelLength);
        channels.add(cEx1);
        channels.add(cEx2);

        //add two pumps for the two input streams
        PhysicalPump p1 = new PressurePump(inSrc1, end, "p1", 700_000.0);
        // Both inlets receive the same fixed pressure here. getTrappingWell instead takes its pump
        // values from the specification.
        PhysicalPump p2 = new PressurePump(inSrc2, end, "p2", 700_000.0);

        List<PhysicalPump> pumps = Arrays.asList(p1, p2);

        // This volume equals a plug as wide and high as a default channel and twice as long as it
        // is wide. With a width of 100e-6 and a height of 33e-6 it gives 2·100e-6·33e-6·100e-6 =
        // 6.6e-13 m³.
        double payloadDropletVolume = 2 * spec.dim.defaultChannelWidth * spec.dim.defaultChannelHeight * spec.dim.defaultChannelWidth;
        double headerDropletVolume = payloadDropletVolume;

        return new PhysicalBiochip(channels, pumps, spec.fluidProperties, headerDropletVolume, payloadDropletVolume);
    }

    /**
     * Builds the same station chain as getTrappingWellWithInputChannels but without the input
     * channels. The first station's 14 nodes are ids 1 to 14, and its eP[0] and eP[7] act directly
     * as the chip inlets.
     */
    public static PhysicalBiochip getTrappingWell(TrappingWellSpecification spec, int numTrappingWells){
        List<PhysicalEdge> channels = new LinkedList<>();
        List<EndPoint<PhysicalEdge>> ePs = null;
        for(int i = 0; i < numTrappingWells; i++){
            if(i == 0) {
                ePs = getEndPoints(14, 0);
            } else{
                // For i = 1 this creates ids 15 to 26, and the outlet for two stations becomes 2 +
                // 24 + 1 = 27.
                List<EndPoint<PhysicalEdge>> newEPs = getEndPoints(12, i*12 + 2);
                newEPs.add(0, ePs.get(4));
                newEPs.add(7, ePs.get(11));
                ePs = newEPs;
            }
            channels.addAll(getChannelsOfTrappingWell(spec.dim, ePs, i*15));
        }

        //connect last trapping station with the common end point
        EndPoint<PhysicalEdge> end = new EndPoint<>(2 + numTrappingWells*12 + 1);
        // With numTrappingWells = 0 the list is empty, so get(-1) throws
        // IndexOutOfBoundsException. With one station the exit channels are named "c16" and "c17".
        PhysicalChannel cEx1 = new PhysicalChannel(channels.get(channels.size()-1).src, end, "c"+(channels.size()+1),
                spec.dim.defaultChannelWidth, spec.dim.defaultChannelHeight, spec.dim.mainChannelLength);
        PhysicalChannel cEx2 = new PhysicalChannel(channels.get(channels.size()-1).dst, end, "c"+(channels.size()+2),
                spec.dim.defaultChannelWidth, spec.dim.defaultChannelHeight, spec.dim.mainChannelLength);
        channels.add(cEx1);
        channels.add(cEx2);

        //add two pumps for the two input streams
        List<PhysicalPump> pumps;
        // The pump type depends on the runtime class of the specification. With a velocity
        // specification, each flow rate is velocity / slipFactor · height · width. For example,
        // 0.01 m/s with slipFactor 2 and a 33e-6 × 100e-6 cross-section gives 0.005 · 3.3e-9 =
        // 1.65e-11 m³/s.
        if(spec instanceof TrappingWellSpecificationDropletVelocity){
            TrappingWellSpecificationDropletVelocity vSpec = (TrappingWellSpecificationDropletVelocity) spec;
            double waterInputFlowRate = vSpec.waterDropletVelocity / vSpec.fluidProperties.slipFactor * spec.dim.defaultChannelHeight * spec.dim.defaultChannelWidth;
            double dyeInputFlowRate = vSpec.dyeDropletVelocity / vSpec.fluidProperties.slipFactor * spec.dim.defaultChannelHeight * spec.dim.defaultChannelWidth;
            // Index 0 is c1 and index 7 is c8 of the first station, so their src nodes are that
            // station's eP[0] and eP[7], the two inputs. This depends on the fixed order of the
            // list returned by getChannelsOfTrappingWell.
            PhysicalPump p1 = new VolumetricFlowRatePump(channels.get(0).src, end, "p1", waterInputFlowRate);
            PhysicalPump p2 = new VolumetricFlowRatePump(channels.get(7).src, end, "p2", dyeInputFlowRate);
            pumps = Arrays.asList(p1,p2);
        }
        else{
            // The assert is checked only when assertions are enabled. In either case, any other
            // specification type makes the cast throw ClassCastException.
            assert(spec instanceof TrappingWellSpecificationPressure);
            TrappingWellSpecificationPressure pSpec = (TrappingWellSpecificationPressure) spec;
            PhysicalPump p1 = new PressurePump(channels.get(0).src, end, "p1", pSpec.waterPressure);
            PhysicalPump p2 = new PressurePump(channels.get(7).src, end, "p2", pSpec.dyePressure);
            pumps = Arrays.asList(p1,p2);
        }

        double payloadDropletVolume = 2 * spec.dim.defaultChannelWidth * spec.dim.defaultChannelHeight * spec.dim.defaultChannelWidth;
        double headerDropletVolume = payloadDropletVolume;

        return new PhysicalBiochip(channels, pumps, spec.fluidProperties, headerDropletVolume, payloadDropletVolume);
    }

    /**
     * Builds the channels of one trapping station with two trapping wells.<br>
     * - eP[0] and eP[7] are the inputs, eP[4] and eP[11] the outputs of the station <br>
     * - when using more than one trapping station, the outputs of an earlier one serve as the inputs of the next
     */
    private static List<PhysicalEdge> getChannelsOfTrappingWell(TrappingWellDimension dim, List<EndPoint<PhysicalEdge>> eP, int channelStartIdx){
        // When this flag is false, each well keeps only its gap parameter, the parameters between
        // wells are dropped, and a notice is printed.
        final boolean laplacePressureBetweenWellsEnabled = true;

        // channelStartIdx is pre-incremented before every name, so the 15 edges are numbered
        // channelStartIdx+1 to channelStartIdx+15 in list order. The trapping modules take the
        // slots "t3" and "t10" when the offset is 0.
        PhysicalChannel c1 = new PhysicalChannel(eP.get(0), eP.get(1), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.mainChannelLength);
        PhysicalChannel c2 = new PhysicalChannel(eP.get(1), eP.get(2), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.channelToTrappingWellLength);

        List<PhysicalEdge> emptyEdgesTrap1 = new LinkedList<>();
        List<PhysicalEdge> emptyEdgesTrap2 = new LinkedList<>();
        // Each well has a gap parameter running from its branch node (eP[1] or eP[8]) to its
        // output node (eP[4] or eP[11]). The parameter pairs gapWidth with half the well width and
        // has no edges attached.
        LaplacePressureParameter laplaceWGap1 = new LaplacePressureParameter(eP.get(1), eP.get(4), dim.gapWidth, dim.trappingWellWidth / 2, Collections.emptyList());
        LaplacePressureParameter laplaceWGap2 = new LaplacePressureParameter(eP.get(8), eP.get(11), dim.gapWidth, dim.trappingWellWidth / 2, Collections.emptyList());
        List<LaplacePressureParameter> laplacePressuresT3;
        List<LaplacePressureParameter> laplacePressuresT10;
        if(laplacePressureBetweenWellsEnabled) {
            // These two parameters link the wells to each other in both directions through dim.wi.
            // Their edge lists are still empty at this point because t10 and t3 do not exist yet.
            LaplacePressureParameter laplaceWi1 = new LaplacePressureParameter(eP.get(3), eP.get(10), dim.wi, dim.trappingWellWidth / 2, emptyEdgesTrap1);
            LaplacePressureParameter laplaceWi2 = new LaplacePressureParameter(eP.get(10), eP.get(3), dim.wi, dim.trappingWellWidth / 2, emptyEdgesTrap2);
            laplacePressuresT3 = Arrays.asList(laplaceWGap1, laplaceWi1);
            laplacePressuresT10 = Arrays.asList(laplaceWGap2, laplaceWi2);
        }
        else{
            System.out.println("Check of Laplace pressure between trapping wells disabled");
            laplacePressuresT3 = Collections.singletonList(laplaceWGap1);
            laplacePressuresT10 = Collections.singletonList(laplaceWGap2);
        }

        // The first trapping well runs from eP[2] to eP[3], and laplacePressuresT3 is attached to
        // it.
        TrappablePhysicalModule t3 = new TrappablePhysicalModule(eP.get(2), eP.get(3), "t"+(++channelStartIdx), 'T',
                dim.trappingWellWidth, dim.defaultChannelHeight, dim.trappingWellLength,
                laplacePressuresT3);

        // A cloggable gap drains the first well into output eP[4].
        CloggablePhysicalChannel c4 = new CloggablePhysicalChannel(eP.get(3), eP.get(4), "c"+(++channelStartIdx),
                dim.gapHeight, dim.gapWidth, dim.gapLength);

        // A three-segment bypass runs from eP[1] through eP[5] and eP[6] to eP[4], in parallel
        // with the c2→t3→c4 path.
        PhysicalChannel c5 = new PhysicalChannel(eP.get(1), eP.get(5), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.bypassChannelLength1);
        PhysicalChannel c6 = new PhysicalChannel(eP.get(5), eP.get(6), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.bypassChannelLength2);
        PhysicalChannel c7 = new PhysicalChannel(eP.get(6), eP.get(4), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.bypassChannelLength3);

        // The second well mirrors the first: c8 leads from input eP[7] to branch eP[8], c9 and t10
        // lead into the well, c11 is its gap to eP[11], and c12 to c14 form its bypass through
        // eP[12] and eP[13].
        PhysicalChannel c8 = new PhysicalChannel(eP.get(7), eP.get(8), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.mainChannelLength);
        PhysicalChannel c9 = new PhysicalChannel(eP.get(8), eP.get(9), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.channelToTrappingWellLength);

        TrappablePhysicalModule t10 = new TrappablePhysicalModule(eP.get(9), eP.get(10), "t"+(++channelStartIdx), 'T',
                dim.trappingWellWidth, dim.defaultChannelHeight, dim.trappingWellLength,
                laplacePressuresT10);

        CloggablePhysicalChannel c11 = new CloggablePhysicalChannel(eP.get(10), eP.get(11), "c"+(++channelStartIdx),
                dim.gapHeight, dim.gapWidth, dim.gapLength);

        PhysicalChannel c12 = new PhysicalChannel(eP.get(8), eP.get(12), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.bypassChannelLength1);
        PhysicalChannel c13 = new PhysicalChannel(eP.get(12), eP.get(13), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.bypassChannelLength2);
        PhysicalChannel c14 = new PhysicalChannel(eP.get(13), eP.get(11), "c"+(++channelStartIdx), dim.defaultChannelWidth, dim.defaultChannelHeight, dim.bypassChannelLength3);

        // The junction links the two station outputs, eP[4] and eP[11]. The chain builders read
        // this last element to find where the exit channels attach.
        PhysicalChannel c15 = new PhysicalChannel(eP.get(4), eP.get(11), "c"+(++channelStartIdx) , dim.junctionHeight, dim.junctionWidth, dim.junctionLength);

        //add t10 to wi of t3
        emptyEdgesTrap1.add(t10);
        //add t3 to wi of t10
        emptyEdgesTrap2.add(t3);

        // The order of this list matters to callers. Index 0 (c1) and index 7 (c8) start at the
        // inlets, and the final element (c15) spans the outputs.
        return Arrays.asList(c1, c2, t3, c4, c5, c6, c7, c8, c9, t10, c11, c12, c13, c14, c15);
    }

    /**
     * Builds a standalone well on nodes 1 to 7 without a bypass. The inlet leads through c1, c2
     * and t3, splits into two parallel cloggable gaps, and rejoins at outlet eP[6].
     */
    public static PhysicalBiochip getSingleTrappingWell(TrappingWellSpecificationPressure spec){
        List<EndPoint<PhysicalEdge>> ePs = getEndPoints(7, 0);

        PhysicalChannel c1 = new PhysicalChannel(ePs.get(0), ePs.get(1), "c1" , spec.dim.defaultChannelWidth, spec.dim.defaultChannelHeight, spec.dim.mainChannelLength);
        PhysicalChannel c2 = new PhysicalChannel(ePs.get(1), ePs.get(2), "c2" , spec.dim.defaultChannelWidth, spec.dim.defaultChannelHeight, spec.dim.channelToTrappingWellLength);

        // Unlike in the chained station, this gap parameter starts at the well's own input node
        // eP[2] rather than at a branch node.
        LaplacePressureParameter laplaceWGap1 = new LaplacePressureParameter(ePs.get(2), ePs.get(4), spec.dim.gapWidth, (spec.dim.trappingWellWidth / 2), Collections.emptyList());
        TrappablePhysicalModule t3 = new TrappablePhysicalModule(ePs.get(2), ePs.get(3), "t3", 'T',
                spec.dim.trappingWellWidth, spec.dim.defaultChannelHeight, spec.dim.trappingWellLength,
                Arrays.asList(laplaceWGap1));

        // Both gaps start at the well's exit eP[3], and each is twice dim.gapLength.
        CloggablePhysicalChannel c4 = new CloggablePhysicalChannel(ePs.get(3), ePs.get(4), "c4", spec.dim.gapHeight, spec.dim.gapWidth, spec.dim.gapLength*2);
        CloggablePhysicalChannel c5 = new  CloggablePhysicalChannel(ePs.get(3), ePs.get(5), "c5", spec.dim.gapHeight, spec.dim.gapWidth, spec.dim.gapLength * 2);
        // These channels have zero length and only merge the two gap outputs into eP[6].
        PhysicalChannel c6 = new PhysicalChannel(ePs.get(4), ePs.get(6), "c6" , spec.dim.gapHeight, spec.dim.gapWidth, 0);
        PhysicalChannel c7 = new PhysicalChannel(ePs.get(5), ePs.get(6), "c7" , spec.dim.gapHeight, spec.dim.gapWidth, 0);

        List<PhysicalEdge> channels = Arrays.asList(c1,c2,t3,c4,c5,c6,c7);

        // A single pressure pump drives the chip, from the inlet eP[0] to the outlet eP[6], using
        // waterPressure.
        PhysicalPump p1 = new PressurePump(ePs.get(0), ePs.get(6), "p1" , spec.waterPressure);
        List<PhysicalPump> pumps = Arrays.asList(p1);

        double payloadDropletVolume = 2 * spec.dim.defaultChannelWidth * spec.dim.defaultChannelHeight * spec.dim.defaultChannelWidth;
        double headerDropletVolume = payloadDropletVolume;
        return new PhysicalBiochip(channels, pumps, spec.fluidProperties, headerDropletVolume, payloadDropletVolume);
    }


    /**
     * Mixed array with Multi-Droplet Switch and Separator Switch
     */
    public static PhysicalBiochip getMultiDropletSwitch(){
        // The network uses nodes 1 to 15, with a 33 µm channel height and a default width of 100
        // µm. After the 500 µm input, flow splits at eP[1] between In_1/In_2 and the by1 bypass,
        // which rejoin at eP[3]. The cloggable by2 path branches off between In_1 and In_2 at
        // eP[2] and rejoins at eP[8].
        FluidProperties waterInOilDropletProperties = FluidProperties.getWaterInOilDropletProperties();

        List<EndPoint<PhysicalEdge>> ePs = getEndPoints(15, 0);

        double height = 33e-6;
        double width = 100e-6;

        PhysicalChannel cInput = new PhysicalChannel(ePs.get(0), ePs.get(1), "Input", width, height, 500e-6);

        PhysicalChannel cIn1 = new PhysicalChannel(ePs.get(1), ePs.get(2), "In_1", width, height, 87.5e-6);
        PhysicalChannel cIn2 = new PhysicalChannel(ePs.get(2), ePs.get(3), "In_2", width, height, 87.5e-6);

        //Bypass channels of Switch 1
        PhysicalBypassChannel cBy1_1 = new PhysicalBypassChannel(ePs.get(1), ePs.get(4), "by1_1", 50e-6, height, 75e-6);
        PhysicalBypassChannel cBy1_2 = new PhysicalBypassChannel(ePs.get(4), ePs.get(5), "by1_2", width, height, 275e-6);
        PhysicalBypassChannel cBy1_3 = new PhysicalBypassChannel(ePs.get(5), ePs.get(3), "by1_3", 50e-6, height, 75e-6);

        // c1 carries the flow to eP[6], where it splits. The short c2 leads to eP[8] and c4 on to
        // eP[11], while c3 leads to eP[7].
        PhysicalChannel c1 = new PhysicalChannel(ePs.get(3), ePs.get(6), "c1", width, height, 700e-6);

        // Output of Switch 1
        PhysicalChannel c2 = new PhysicalChannel(ePs.get(6), ePs.get(8), "c2", width, height, 50e-6);
        PhysicalChannel c3 = new PhysicalChannel(ePs.get(6), ePs.get(7), "c3", width, height, 225e-6);
        PhysicalChannel c4 = new PhysicalChannel(ePs.get(8), ePs.get(11), "c4", width, height, 100e-6);

        // Bypass channels of Switch 2
        CloggablePhysicalChannel cBy2_1 = new CloggablePhysicalChannel(ePs.get(2), ePs.get(9), "by2_1", height, 25e-6, 75e-6);
        CloggablePhysicalChannel cBy2_2 = new CloggablePhysicalChannel(ePs.get(9), ePs.get(10), "by2_2", 200e-6, 33e-6, 1000e-6);
        CloggablePhysicalChannel cBy2_3 = new CloggablePhysicalChannel(ePs.get(10), ePs.get(8), "by2_3", 100e-6, 33e-6, 75e-6);

        // Output of Switch 2
        PhysicalBypassChannel cBy3_1 = new PhysicalBypassChannel(ePs.get(11), ePs.get(12), "by3_1", 50e-6, height, 25e-6);
        PhysicalBypassChannel cBy3_2 = new PhysicalBypassChannel(ePs.get(12), ePs.get(13), "by3_2", 150e-6, height, 250e-6);
        PhysicalBypassChannel cBy3_3 = new PhysicalBypassChannel(ePs.get(13), ePs.get(7), "by3_3", 50e-6, height, 25e-6);

        // Two outputs
        PhysicalChannel out1 = new PhysicalChannel(ePs.get(7), ePs.get(14), "out1", width, height, 500e-6);
        PhysicalChannel out2 = new PhysicalChannel(ePs.get(11), ePs.get(14), "out2", width, height, 500e-6);


        List<PhysicalEdge> edges = Arrays.asList(cInput, cIn1, cIn2, cBy1_1, cBy1_2, cBy1_3, c1, c2, c3, c4, cBy2_1, cBy2_2, cBy2_3, cBy3_1, cBy3_2, cBy3_3, out1, out2);


        // The cross-section is 3.3e-9 m², so the numerator is 0.0139 · 3.3e-9 = 4.587e-11 before
        // it is divided by slipFactor.
        double inputFlowRate = 0.0139 / waterInOilDropletProperties.slipFactor * height * width; // m^3/s
        PhysicalPump p1 = new VolumetricFlowRatePump(ePs.get(0), ePs.get(14), "p1", inputFlowRate);
        List<PhysicalPump> pumps = Collections.singletonList(p1);

        // The droplet volume is one In_1 segment: 87.5e-6 · 33e-6 · 100e-6 = 2.8875e-13 m³.
        double payloadDropletVolume = cIn1.getLength() * height * width;
        double headerDropletVolume = payloadDropletVolume;

        return new PhysicalBiochip(edges, pumps, waterInOilDropletProperties, headerDropletVolume, payloadDropletVolume);
    }

    /**
     * Builds a four-node chip. c1 feeds node eP[1], which splits into the wide c2 and a narrow
     * cloggable path c3→c4 through eP[3]. Both paths rejoin at eP[2], where the pump ends.
     */
    public static PhysicalBiochip getChipWithCloggableChannel() {
        double width = 100e-6;
        double widthSmall = 30e-6;
        double height = 53e-6;

        ArrayList<EndPoint<PhysicalEdge>> eP = getEndPoints(4, 0);
        // A pressure pump of 3000 acts between the inlet eP[0] and the outlet eP[2].
        PhysicalPump p = new PressurePump(eP.get(0), eP.get(2), "p1", 3000);

        // The wide channels are 100 µm wide and three widths long, which is 300 µm. The cloggable
        // segments are 30 µm wide and 100 µm long each.
        PhysicalChannel c1 = new PhysicalChannel(eP.get(0), eP.get(1), "c1", width, height, width*3);
        PhysicalChannel c2 = new PhysicalChannel(eP.get(1), eP.get(2), "c2", width, height, width*3);
        CloggablePhysicalChannel c3 = new CloggablePhysicalChannel(eP.get(1), eP.get(3),"c3", height, widthSmall, 100e-6);
        CloggablePhysicalChannel c4 = new CloggablePhysicalChannel(eP.get(3), eP.get(2),"c4", height, widthSmall, 100e-6);

        List<PhysicalEdge> edges = new LinkedList<>();
        edges.add(c1);
        edges.add(c2);
        edges.add(c3);
        edges.add(c4);

        // The same rule as in the trapping-well chips.
        double dropletVolume = 2 * width * height * width;
        FluidProperties waterInOilDropletProperties = FluidProperties.getWaterInOilDropletProperties();
        // The same volume is used for header and payload droplets: 2 · 100e-6 · 53e-6 · 100e-6 =
        // 1.06e-12 m³.
        return new PhysicalBiochip(edges, Collections.singletonList(p), waterInOilDropletProperties, dropletVolume, dropletVolume);
    }

    /**
     * The constructor is private because the class only holds static factories and is never
     * instantiated.
     */
    private OpenPhysicalTestArchitectures(){}
}
